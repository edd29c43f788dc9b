/*
 * Ties a SeekBar to the text shadow radius: each progress change, whether from the user or from
 * code, is stored in the activity's shadowRadius, and the shadow is redrawn with the stored offset
 * and color.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShadowRadiusListener implements SeekBar.OnSeekBarChangeListener {

    public final privivik_PIPPhotoActivity activity;

    public ShadowRadiusListener(privivik_PIPPhotoActivity shadowRadiusListener) {
        activity = shadowRadiusListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The int progress becomes the radius directly, e.g. progress 12 gives radius 12f; at
        // progress 0 the paint drops its shadow layer.
        activity.shadowRadius = progress;
        TextView textView = activity.textView;
        float radius = (float) activity.shadowRadius;
        int dx = activity.shadowOffset;
        int dy = activity.shadowOffset;
        int color = activity.shadowColor;
        textView.setShadowLayer(radius, (float) dx, (float) dy, color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
