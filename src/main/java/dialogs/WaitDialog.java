/*
 * A dialog without a title and with a fixed layout, which calls its listener each time it starts,
 * that is, each time it is shown.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

/**
 * The "please wait" box shown while the edited picture is being saved. When it shows it tells its
 * listener, which keeps the editor's screen on for the save.
 */
public class WaitDialog extends Dialog {

    public WaitDialogListener listener;

    public WaitDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privivik_dialog_wait);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onShow(this);
        }
    }
}
