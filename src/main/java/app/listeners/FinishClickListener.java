/*
 * Closes the grid activity when the view is tapped; the listener holds the activity only so it can
 * call finish on it.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPGridAcivity;

public class FinishClickListener implements View.OnClickListener {
    public final privivik_PIPGridAcivity activity;

    public FinishClickListener(privivik_PIPGridAcivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }


}
