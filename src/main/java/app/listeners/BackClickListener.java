/*
 * Click listener that forwards any click on its view to the PIP photo activity's onBackPressed, so
 * an on-screen button acts like the system back key.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class BackClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public BackClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
