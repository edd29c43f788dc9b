/*
 * Adds FLAG_KEEP_SCREEN_ON to the editor's window when the dialog it is attached to shows; it
 * never clears the flag itself.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.WindowManager;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

/**
 * Keeps the editor's screen on while its wait dialog shows; the editor clears the flag again when
 * it stops.
 */
public class WaitDialogListener implements DialogInterface.OnShowListener {

    public final privivik_PIPPhotoActivity activity;

    public WaitDialogListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Adding the flag again on a later show has no further effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
