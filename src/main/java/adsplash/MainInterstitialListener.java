/*
 * Reacts to interstitial ad events for MainActivity. It dismisses the loading dialog on every
 * callback except onInterstitialDisplayed and shows the ad as soon as it loads. It opens
 * privivik_MyCreationActivity either after the ad is dismissed or when loading fails.
 */
package adsplash;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LoadingDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class MainInterstitialListener implements InterstitialAdListener
{
	public final LoadingDialog dialog;
	public final MainActivity activity;
	/**
	 * The ad that onAdLoaded shows; it uses this field rather than the Ad argument.
	 */
	public final com.facebook.ads.InterstitialAd ad;

	public MainInterstitialListener(MainActivity activity, LoadingDialog dialog,
		com.facebook.ads.InterstitialAd ad)
	{
		this.activity = activity;
		this.dialog = dialog;
		this.ad = ad;
	}

	@Override
	public void onLoggingImpression(Ad ad)
	{
		dialog.dismiss();
	}

	@Override
	public void onInterstitialDisplayed(Ad ad)
	{
	}

	@Override
	public void onInterstitialDismissed(Ad ad)
	{
		dialog.dismiss();
		Intent intent = new Intent(activity, privivik_MyCreationActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onAdClicked(Ad ad)
	{
		dialog.dismiss();
	}

	@Override
	public void onAdLoaded(Ad ad)
	{
		dialog.dismiss();
		// The dialog is dismissed first, so it is gone before the interstitial is shown.
		this.ad.show();
	}

	@Override
	public void onError(Ad ad, AdError adError)
	{
		Log.d("=======>>>>>>>", "onError: " + adError);
		dialog.dismiss();
		// An error takes the same route as a dismissal, so the user reaches the next screen
		// whether or not an ad was seen.
		Intent intent = new Intent(activity, privivik_MyCreationActivity.class);
		activity.startActivity(intent);
	}
}
