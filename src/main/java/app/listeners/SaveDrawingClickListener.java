package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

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
            activity.textView.setDrawingCacheEnabled(true);
            activity.stickerBitmap = Bitmap.createBitmap(activity.textView.getDrawingCache());
            activity.stickerBitmap = privivik_PIPPhotoActivity.captureViewOf(activity,activity.textView);
            activity.doneLayout.setVisibility(View.GONE);
            activity.textLayout.setVisibility(View.VISIBLE);
            privivik_PIPPhotoActivity.addNewSticker(activity);
            // This is dismissed last, so any exception above leaves the dialog open, possibly with
            // the layouts already switched, and a toast tells that the text was not added.
            activity.textDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Text could not be added.", Toast.LENGTH_SHORT).show();
        }
    }
}
