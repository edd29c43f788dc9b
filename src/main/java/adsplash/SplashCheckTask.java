/*
 * Runnable that opens the next screen through SplashActivity.openLetsGoFromAd, but only if the
 * splash activity reports its ad as shown; otherwise it does nothing.
 */
package adsplash;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

public class SplashCheckTask implements Runnable {
    public final SplashAdListener holder;

    public SplashCheckTask(SplashAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (SplashActivity.isAdShown(holder.activity)) {
            SplashActivity.openLetsGoFromAd(holder.activity);
        }
    }
}
