/*
 * Click handler that closes the activity's sticker dialog; stickerDialog is dismissed without a
 * null check, so it must exist before any click arrives.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class DismissStickerDialogListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public DismissStickerDialogListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerDialog.dismiss();
    }
}
