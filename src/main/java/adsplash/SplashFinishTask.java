/*
 * Moves the splash on through openLetsGo, clears the splash's ad-shown flag, then asks the
 * interstitial's delegate to reload, in that order.
 */
package adsplash;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

public class SplashFinishTask implements Runnable {
    public final SplashAdListener holder;

    @Override
    public void run() {
        SplashActivity.openLetsGo(holder.activity);
        SplashActivity.setAdShown(holder.activity, false);
        SplashActivity.getInterstitialAd(holder.activity).delegate.reload();
    }

    public SplashFinishTask(SplashAdListener holder) {
        this.holder = holder;
    }
}
