package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ResetClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public ResetClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.overlayView.setVisibility(View.GONE);
        // selectedIndex is reset to 0 before resetEffects runs, so the reset sees the first entry
        // as selected.
        activity.pickMode = 0;
        privivik_PIPPhotoActivity.launchPicker(activity);
    }
}
