/*
 * Sets the activity's text color from the picker. The mask filter and shader on the text paint are
 * cleared first, because a shader on the paint overrides its plain color when the text is drawn.
 */
package app.listeners;

import yuku.ambilwarna.AmbilWarnaDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final privivik_PIPPhotoActivity activity;

    public TextColorListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        activity.textView.getPaint().setMaskFilter(null);
        activity.textView.getPaint().setShader(null);
        activity.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }
}
