/*
 * Turns each change of the blur seek bar into a radius and posts a ProgressBitmapRunnable carrying
 * this listener and that radius to the UI thread. Touch start and stop are ignored, so work is
 * posted on every progress step, including changes the user did not make.
 */
package app.listeners;

import android.widget.SeekBar;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final privivik_PIPPhotoActivity activity;
    public BlurSeekBarListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Inverts the bar so a higher progress gives less blur. With max 25, progress 10 gives 15,
        // and progress 25 gives 0, which is raised to 1. The value passed on is never below 1.
        int radius = activity.blurSeekBar.getMax() - progress;
        if (radius <= 0) {
            radius = 1;
        }
        activity.runOnUiThread(new ProgressBitmapRunnable(this, radius));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
