/*
 * Hides the editor's overlay and opens the frame picker. pickMode has to be set before
 * launchPicker runs, because launchPicker reads it to choose what to open.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class FramesClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public FramesClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.overlayView.setVisibility(View.GONE);
        // pickMode 0 makes launchPicker open the frame grid rather than the ad.
        activity.pickMode = 0;
        privivik_PIPPhotoActivity.launchPicker(activity);
    }
}
