package app.listeners;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adsplash.AppConfig;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_ShareActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LoadingDialog;

/**
 * Shows the interstitial once it loads. The share screen opens after the ad is dismissed or fails,
 * so the user reaches it either way once the image is saved.
 */
public class InterstitialAdHandler implements InterstitialAdListener {

    public final privivik_PIPPhotoActivity activity;
    public final com.facebook.ads.InterstitialAd interstitialAd;
    public final LoadingDialog progressDialog;

    public InterstitialAdHandler(privivik_PIPPhotoActivity activity, LoadingDialog progressDialog, com.facebook.ads.InterstitialAd interstitialAd) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        progressDialog.dismiss();
        // Shown as soon as it loads, after the loading dialog is closed.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        progressDialog.dismiss();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("=======>>>>>>>", "onError: " + adError);
        progressDialog.dismiss();
        // Same steps as onInterstitialDismissed: reload the bitmap from imagePath, store it, then
        // open the share screen with request code 111 once the JPEG is saved.
        privivik_PIPPhotoActivity.cachedBitmap = BitmapFactory.decodeFile(activity.imagePath);
        privivik_PIPPhotoActivity.saveImage(activity, privivik_PIPPhotoActivity.cachedBitmap);
        if (AppConfig.savedImagePath != null)
            activity.startActivityForResult(new Intent(activity, privivik_ShareActivity.class), 111);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        progressDialog.dismiss();
        // saveImage receives the bitmap loaded on the line before, so loading must come first.
        privivik_PIPPhotoActivity.cachedBitmap = BitmapFactory.decodeFile(activity.imagePath);
        privivik_PIPPhotoActivity.saveImage(activity, privivik_PIPPhotoActivity.cachedBitmap);
        if (AppConfig.savedImagePath != null)
            activity.startActivityForResult(new Intent(activity, privivik_ShareActivity.class), 111);
    }
}
