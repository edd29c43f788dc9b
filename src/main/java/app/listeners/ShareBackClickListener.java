/*
 * Forwards a click on its view to the share activity's onBackPressed, so the button behaves like
 * the system back key; the lint suppression does not change behaviour.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_ShareActivity;

public class ShareBackClickListener implements View.OnClickListener {

    public final privivik_ShareActivity activity;

    public ShareBackClickListener(privivik_ShareActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
