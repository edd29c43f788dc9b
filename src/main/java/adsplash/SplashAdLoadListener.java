/*
 * Handles the interstitial requested from LetsGoActivity. The ad is shown as soon as it loads.
 * MainActivity opens either when the user closes the ad or straight away when loading fails. The
 * loading dialog is dismissed on load and on failure, and clicks, openings and leaving the app are
 * ignored.
 */
package adsplash;

import android.content.Intent;
import android.util.Log;

import adnetwork.AdListenerBase;
import adnetwork.InterstitialController;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LetsGoActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LoadingDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class SplashAdLoadListener extends AdListenerBase
{
	public final LoadingDialog dialog;
	public final LetsGoActivity activity;
	public final InterstitialController adController;

	public SplashAdLoadListener(LetsGoActivity activity, InterstitialController adController,
		LoadingDialog dialog)
	{
		this.activity = activity;
		this.adController = adController;
		this.dialog = dialog;
	}

	@Override
	public void onAdLoaded()
	{
		// The ad is shown before the dialog is dismissed, so the dialog stays up until show has
		// been called.
		adController.ad.show();
		dialog.dismiss();
		Log.e("admob AdLoaded", ":-");
	}

	@Override
	public void onAdClicked()
	{
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		dialog.dismiss();
		Log.e("admob Fail to load", ":-" + errorCode);
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onAdClosed()
	{
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onAdLeftApplication()
	{
	}

	@Override
	public void onAdOpened()
	{
	}
}
