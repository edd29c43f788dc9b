package app.listeners;

import dialogs.ColorPickerDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class TextColorListener implements ColorPickerDialog.ColorSelectedListener {

    public final privivik_PIPPhotoActivity activity;

    public TextColorListener(privivik_PIPPhotoActivity txtColor) {
        activity = txtColor;
    }

    @Override
    public void onColorSelected(ColorPickerDialog colorPickerDialog, int color) {
        // A shader replaces the paint color and a mask filter alters it, so both are cleared
        // before the new color can show.
        activity.textView.getPaint().setMaskFilter(null);
        activity.textView.getPaint().setShader(null);
        activity.textView.setTextColor(color);
    }

    @Override
    public void onCancel(ColorPickerDialog colorPickerDialog) {
    }
}
