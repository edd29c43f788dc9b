/*
 * Runnable that, when run, has the PIP photo activity process its image and then passes that same
 * activity to the static launchPicker, in that order.
 */
package app.listeners;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ActivityTaskRunnable implements Runnable {

    public final privivik_PIPPhotoActivity activity;

    public ActivityTaskRunnable(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.processImage();
        privivik_PIPPhotoActivity.launchPicker(activity);
    }
}
