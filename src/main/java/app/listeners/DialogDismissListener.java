/*
 * Dismiss listener that takes no action when the dialog closes; the activity passed to the
 * constructor is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public DialogDismissListener(privivik_PIPPhotoActivity activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // ignore onDismiss
    }
}
