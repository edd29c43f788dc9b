/*
 * Keeps the activity's defaultTextSize and the textView's size in step with a SeekBar; the
 * tracking callbacks do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final privivik_PIPPhotoActivity activity;

    public TextSizeChangeListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.defaultTextSize = progress;
        // With one argument, setTextSize reads the value as scaled pixels, so progress 20 gives
        // 20sp.
        activity.textView.setTextSize((float) activity.defaultTextSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
