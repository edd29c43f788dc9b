package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class HideAndStartClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public HideAndStartClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The overlay is hidden first, then the preview starts before the save; keep this order
        // when adding steps.
        activity.overlayView.setVisibility(View.GONE);
        privivik_PIPPhotoActivity.deselectSticker(activity);
        privivik_PIPPhotoActivity.prepareInterstitial(activity);
    }
}
