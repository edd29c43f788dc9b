/*
 * A DialogFragment whose dialog has no title, a transparent background, the loading_dialog layout,
 * full width and content height. Callers show it as non-cancelable while an ad loads and hand it
 * to their ad listeners.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class LoadingDialog extends DialogFragment {
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
         dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before setContentView; the platform throws
        // AndroidRuntimeException if it comes after.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loading_dialog);
        // The size is set after the content so that the window fills the screen width and wraps
        // its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }
}
