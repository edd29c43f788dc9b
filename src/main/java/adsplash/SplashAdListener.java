/*
 * Drives SplashActivity from interstitial ad events. A failed load schedules SplashCheckTask two
 * seconds later, and closing the ad finishes the activity. All Handlers are made on the calling
 * thread's Looper.
 */
package adsplash;

import android.os.Handler;

import adnetwork.AdListenerBase;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

public class SplashAdListener extends AdListenerBase
{
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        (new Handler()).postDelayed(new SplashCheckTask(this), 2000L);
    }

    @Override
    public void onAdLoaded() {
        // SplashFinishTask is posted, two seconds later, only when the ad reports loaded and
        // SplashActivity.isAdShown is true; otherwise nothing is scheduled.
        if (SplashActivity.getInterstitialAd(activity).ad.isLoaded()) {
            if (SplashActivity.isAdShown(activity)) {
                (new Handler()).postDelayed(new SplashFinishTask(this), 2000L);
            }
        }

    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
