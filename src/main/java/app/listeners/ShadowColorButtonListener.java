package app.listeners;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShadowColorButtonListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public ShadowColorButtonListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The picker opens on getInitialColor; the choice returns through ShadowColorListener,
        // which reaches the activity via this listener.
        new AmbilWarnaDialog(activity, privivik_PIPPhotoActivity.getInitialColor(activity), true, new ShadowColorListener(this)).show();
    }
}
