/*
 * Click listener that makes the PIP activity's overlay view visible; HideOverlayClickListener is
 * the counterpart that hides it again.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShowOverlayClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public ShowOverlayClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.overlayView.setVisibility(View.VISIBLE);
    }
}
