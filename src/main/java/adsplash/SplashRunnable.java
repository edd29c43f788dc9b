/*
 * Posted by SettingsResponseHandler 3000 ms after a reply with AppConfig.flag true; when run, it
 * starts the splash activity's interstitial ad.
 */
package adsplash;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

public class SplashRunnable implements Runnable {
    public final SettingsResponseHandler holder;

    public SplashRunnable(SettingsResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        SplashActivity.startInterstitialAd(holder.activity);
    }
}
