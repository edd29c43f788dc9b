/*
 * Listens to a Facebook interstitial ad that sits between MainActivity and the PIP photo screen.
 * When the ad loads it is shown at once, and navigation waits until the user closes it; if loading
 * fails, navigation runs straight away. Either way the user reaches privivik_PIPPhotoActivity.
 * Every callback except onInterstitialDisplayed dismisses the loading dialog, so the dialog closes
 * on whichever event arrives first.
 */
package adsplash;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import jsbridge.ImageLoaderFactory;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LoadingDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class InterstitialAdHandler implements InterstitialAdListener {
    public final MainActivity activity;
    public final LoadingDialog dialog;
    public final Intent intent;
    public final InterstitialAd interstitialAd;

    public InterstitialAdHandler(MainActivity activity, LoadingDialog dialog, Intent intent, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.dialog = dialog;
        this.intent = intent;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        dialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        dialog.dismiss();
        // Shows the ad as soon as it loads; the hand-off to the photo screen then happens in
        // onInterstitialDismissed.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("=======>>>>>>>", "onError: " + adError);
        dialog.dismiss();
        // Without an ad, the photo uri from the intent is stored and the photo screen opens right
        // away, so a failed load never blocks the user.
        activity.photoUri = intent.getData();
        ImageLoaderFactory.selectedImageUri = activity.photoUri;
        activity.startActivity(new Intent(activity, privivik_PIPPhotoActivity.class));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        dialog.dismiss();
        // The same hand-off as onError, run after the user closes the ad. The uri is also
        // published through ImageLoaderFactory.selectedImageUri.
        activity.photoUri = intent.getData();
        ImageLoaderFactory.selectedImageUri = activity.photoUri;
        activity.startActivity(new Intent(activity, privivik_PIPPhotoActivity.class));
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        dialog.dismiss();
    }
}
