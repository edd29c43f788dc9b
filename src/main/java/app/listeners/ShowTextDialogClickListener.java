/*
 * Opens the editor's text dialog from a button and hides the editor's overlay in the same click.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShowTextDialogClickListener implements View.OnClickListener {

    /**
     * The dialog is read from this activity on every click, so whatever dialog the activity holds
     * at that moment is the one shown.
     */
    public final privivik_PIPPhotoActivity activity;

    public ShowTextDialogClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // textDialog must already be built by the activity; the overlay is hidden after it is
        // shown.
        activity.textDialog.show();
        activity.overlayView.setVisibility(View.GONE);
    }
}
