package app.listeners;

import android.graphics.MaskFilter;
import android.graphics.Shader;

import yuku.ambilwarna.AmbilWarnaDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final privivik_PIPPhotoActivity activity;

    public BackgroundColorListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        // The mask filter and shader are also cleared, so the text falls back to its plain color
        // over the new background.
        MaskFilter maskFilter = null;
        activity.textView.getPaint().setMaskFilter(maskFilter);
        Shader shader = null;
        activity.textView.getPaint().setShader(shader);
        activity.textView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }
}
