/*
 * Applies the color chosen in an AmbilWarnaDialog as the background of the activity's textView;
 * cancelling changes nothing.
 */
package app.listeners;

import yuku.ambilwarna.AmbilWarnaDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final privivik_PIPPhotoActivity activity;

    public BackgroundColorListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        // Clears the mask filter and shader from the text paint first, so any gradient set by
        // TextShaderClickListener is dropped along with the new background.
        activity.textView.getPaint().setMaskFilter(null);
        activity.textView.getPaint().setShader(null);
        activity.textView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }
}
