/*
 * Forwards a click on its view to the creation activity's onBackPressed, so the button behaves
 * like the system back key; the lint suppression has no effect at run time.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class CreationBackClickListener implements View.OnClickListener {

    public final privivik_MyCreationActivity activity;

    public CreationBackClickListener(privivik_MyCreationActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
