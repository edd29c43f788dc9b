/*
 * Runnable that, when run, sets the held MainActivity's exit-pending state back to false through
 * MainActivity.setExitPending.
 */
package adsplash;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class MainDelayTask implements Runnable {
    public final MainActivity activity;

    public MainDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setExitPending(activity, false);
    }
}
