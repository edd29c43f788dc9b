package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

/**
 * Captures the drawing as a bitmap, applies it, and closes the drawing dialog.
 */
public class SaveDrawingClickListener implements View.OnClickListener {

    public final privivik_PIPPhotoActivity activity;

    public SaveDrawingClickListener(privivik_PIPPhotoActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The drawing cache must be enabled first, or getDrawingCache can return null.
            activity.drawingView.setDrawingCacheEnabled(true);
            activity.drawingBitmap = Bitmap.createBitmap(activity.drawingView.getDrawingCache());
            activity.drawingBitmap = privivik_PIPPhotoActivity.getViewBitmap(activity,activity.drawingView);
            activity.doneLayout.setVisibility(View.GONE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
            privivik_PIPPhotoActivity.applyDrawing(activity);
            // This is dismissed last, so any exception above leaves the dialog open, possibly with
            // the layouts already switched.
            activity.drawingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
