/*
 * Starts saving the edited picture from the editor's save button; the three calls run in order on
 * the UI thread within one click.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class SaveClickListener implements View.OnClickListener {

    /**
     * The editor passed to each of the static helpers below.
     */
    public final privivik_PIPPhotoActivity activity;

    public SaveClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The overlay and the sticker's edit handles go first, so neither is in the captured
        // picture; prepareInterstitial then starts the save.
        activity.overlayView.setVisibility(View.GONE);
        privivik_PIPPhotoActivity.deselectSticker(activity);
        privivik_PIPPhotoActivity.prepareInterstitial(activity);
    }
}
