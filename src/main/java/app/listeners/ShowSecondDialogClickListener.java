package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShowSecondDialogClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public ShowSecondDialogClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as ShowDialogClickListener but with stickerDialog; the overlay is hidden after
        // the dialog shows.
        activity.stickerDialog.show();
        activity.overlayView.setVisibility(View.GONE);
    }
}
