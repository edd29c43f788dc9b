/*
 * Opens the editor's sticker dialog from a button and hides the overlay; stickerDialog must be
 * built before the first click, or this throws NullPointerException.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShowStickerDialogClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public ShowStickerDialogClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as ShowTextDialogClickListener but with stickerDialog; the overlay is hidden after
        // the dialog shows.
        activity.stickerDialog.show();
        activity.overlayView.setVisibility(View.GONE);
    }
}
