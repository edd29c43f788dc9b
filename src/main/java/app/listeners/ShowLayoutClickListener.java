/*
 * Returns the text editor to input mode: the input layout is shown and the text frame and done bar
 * are hidden, undoing the switch TextDoneClickListener makes, though the shadow layout is left as
 * it was.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ShowLayoutClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public ShowLayoutClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textLayout.setVisibility(View.VISIBLE);
        activity.textFrame.setVisibility(View.GONE);
        activity.doneLayout.setVisibility(View.GONE);
    }

}
