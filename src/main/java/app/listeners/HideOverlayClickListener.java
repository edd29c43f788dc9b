package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class HideOverlayClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public HideOverlayClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The sticker's edit handles go first; overlayView is then set GONE directly, so the
        // overlay always ends hidden.
        activity.clearCurrentSticker();
        activity.overlayView.setVisibility(View.GONE);
    }
}
