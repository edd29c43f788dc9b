/*
 * Handles the add-text tap: an empty text view gets a short toast asking for text, and any other
 * text goes to the activity's static add-text routine.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class AddTextClickListener implements View.OnClickListener {
    public final privivik_PIPPhotoActivity activity;
    public AddTextClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused, so text of spaces alone still goes through.
        if (activity.textView.getText().toString().isEmpty()) {
            Toast.makeText(activity, "Please Insert Text First.", Toast.LENGTH_SHORT).show();
        } else {
            privivik_PIPPhotoActivity.addText(activity);
        }
    }
}
