/*
 * Click handler that dismisses the activity's textDialog; the dialog must already exist, and no
 * other state changes.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class DismissTextDialogListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public DismissTextDialogListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textDialog.dismiss();
    }
}
