/*
 * Handles the confirm-text tap in the same way: a toast when the activity's text view is empty,
 * otherwise the activity's static add-text routine runs.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ConfirmTextClickListener implements View.OnClickListener {
    public final privivik_PIPPhotoActivity activity;
    public ConfirmTextClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A string of only spaces is not empty here, so it is accepted.
        if (activity.textView.getText().toString().isEmpty()) {
            Toast.makeText(activity, "Please Insert Text First.", Toast.LENGTH_SHORT).show();
        } else {
            privivik_PIPPhotoActivity.addText(activity);
        }
    }

}
