/*
 * Moves the text view's shadow as the seek bar moves; the touch-tracking callbacks do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final privivik_PIPPhotoActivity activity;
    public ShadowSeekBarListener(privivik_PIPPhotoActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.shadowOffset = progress;
        // Progress is used for both the x and y offset, so progress 5 shifts the shadow 5 pixels
        // right and 5 down, keeping the current radius and color.
        activity.textView.setShadowLayer(activity.shadowRadius, (float) activity.shadowOffset, (float) activity.shadowOffset, activity.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
