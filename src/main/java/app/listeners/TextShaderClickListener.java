/*
 * Fills the activity's text with a random gradient sized to the text view. It records the view's
 * current width and height, builds a TextGradientMaker for that size and puts one of its three
 * shaders on the text paint. The size is read at click time, so a view not yet laid out gives 0 by
 * 0.
 */
package app.listeners;

import android.graphics.Point;
import android.view.View;

import adapters.TextGradientMaker;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class TextShaderClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public TextShaderClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textWidth = activity.textView.getWidth();
        activity.textHeight = activity.textView.getHeight();
        activity.gradientMaker = new TextGradientMaker(activity, new Point(activity.textWidth, activity.textHeight));
        // Pick one of three shader styles at random
        int i = activity.random.nextInt(3);
        if (i == 0) {
            activity.textShader = activity.gradientMaker.createLinearShader();
        } else if (i == 1) {
            activity.textShader = activity.gradientMaker.createRadialShader();
        } else {
            activity.textShader = activity.gradientMaker.createSweepShader();
        }
        activity.textView.setText(activity.textValue);
        // The text is drawn in a software layer before the shader goes on.
        activity.textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        activity.textView.getPaint().setShader(activity.textShader);
    }
}
