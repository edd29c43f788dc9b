/*
 * Loads the chosen PIP frame in the background and then fits the photo into it. onPreExecute shows
 * a progress dialog that cannot be cancelled. doInBackground reads the frame overlay and mask from
 * the folder chosen by the static assetPosition, scales them into the targetWidth by targetHeight
 * space and rebuilds the mask position table. onPostExecute hands the results to the activity's
 * views and closes the dialog. Every result travels through activity fields, and targetWidth,
 * targetHeight and scaledBitmap must be set before the task runs.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import masks.MaskPointRegistry;
import mask.MaskPoint;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class FrameLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * Source of the sizes and assets the task reads and owner of every field it writes.
     */
    public final privivik_PIPPhotoActivity photoActivity;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it is null before the task runs.
     */
    public ProgressDialog progressDialog;

    public FrameLoadTask(privivik_PIPPhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground; setCancelable(false) keeps the back button
        // from closing the dialog, so it stays up until onPostExecute.
        this.progressDialog = new ProgressDialog(this.photoActivity);
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        // Runs on a worker thread and touches no views; an IOException from either asset is
        // printed and the method returns, so onPostExecute still runs with whatever fields were
        // set before the failure.
        try {
            // The path comes from assetPosition, e.g. assetPosition 3 reads pip/frame3/moby.png; it is
            // scaled to targetWidth x targetHeight without filtering.
            try (InputStream frame = this.photoActivity.getAssets().open("pip/frame" + privivik_PIPPhotoActivity.assetPosition + "/moby.png")) {
                // The overlay is stretched to the whole target area, so its aspect ratio follows
                // targetWidth and targetHeight rather than the asset's own.
                this.photoActivity.overlayBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(frame), this.photoActivity.targetWidth, this.photoActivity.targetHeight, false);
            }
            // Each run puts a new list in place of the shared static one, with one entry per frame
            // folder in order, so the entry at assetPosition belongs to the frame being loaded.
            MaskPointRegistry.points = new ArrayList<>();
            MaskPointRegistry.points.add(new MaskPoint(284, 349));
            MaskPointRegistry.points.add(new MaskPoint(115, 297));
            MaskPointRegistry.points.add(new MaskPoint(60, 318));
            MaskPointRegistry.points.add(new MaskPoint(98, 95));
            MaskPointRegistry.points.add(new MaskPoint(109, 223));
            MaskPointRegistry.points.add(new MaskPoint(44, 413));
            MaskPointRegistry.points.add(new MaskPoint(275, 340));
            MaskPointRegistry.points.add(new MaskPoint(91, 233));
            MaskPointRegistry.points.add(new MaskPoint(79, 540));
            MaskPointRegistry.points.add(new MaskPoint(102, 421));
            MaskPointRegistry.points.add(new MaskPoint(96, 562));
            MaskPointRegistry.points.add(new MaskPoint(292, 471));
            MaskPointRegistry.points.add(new MaskPoint(179, 449));
            MaskPointRegistry.points.add(new MaskPoint(174, 386));
            MaskPointRegistry.points.add(new MaskPoint(119, 433));
            MaskPointRegistry.points.add(new MaskPoint(52, 400));
            MaskPointRegistry.points.add(new MaskPoint(40, 182));
            MaskPointRegistry.points.add(new MaskPoint(152, 245));
            MaskPointRegistry.points.add(new MaskPoint(288, 316));
            MaskPointRegistry.points.add(new MaskPoint(119, 425));
            MaskPointRegistry.points.add(new MaskPoint(223, 406));
            MaskPointRegistry.points.add(new MaskPoint(59, 295));
            MaskPointRegistry.points.add(new MaskPoint(271, 399));
            MaskPointRegistry.points.add(new MaskPoint(243, 415));
            MaskPointRegistry.points.add(new MaskPoint(65, 229));
            MaskPointRegistry.points.add(new MaskPoint(175, 450));
            MaskPointRegistry.points.add(new MaskPoint(41, 430));
            MaskPointRegistry.points.add(new MaskPoint(106, 422));
            MaskPointRegistry.points.add(new MaskPoint(127, 385));
            MaskPointRegistry.points.add(new MaskPoint(215, 434));
            MaskPointRegistry.points.add(new MaskPoint(177, 373));
            // assetPosition must be 0 to 30; any other value throws IndexOutOfBoundsException, which
            // the IOException catch does not take.
            this.photoActivity.maskPoint = MaskPointRegistry.points.get(privivik_PIPPhotoActivity.assetPosition);
            // Multiplying before dividing keeps precision, e.g. targetWidth 1412 and a
            // 200-pixel-wide mask give 1412*200/706 = 400; the result truncates toward zero.
            try (InputStream mask = this.photoActivity.getAssets().open("pip/frame" + privivik_PIPPhotoActivity.assetPosition + "/mask.png")) {
                // Decoded at native size first, because the scaling below needs the mask's own
                // width and height.
                this.photoActivity.maskBitmap = BitmapFactory.decodeStream(mask);
            }
            // Mask sizes and positions are given for a 706x1000 reference frame
            this.photoActivity.maskBitmap = Bitmap.createScaledBitmap(this.photoActivity.maskBitmap, (this.photoActivity.targetWidth * this.photoActivity.maskBitmap.getWidth()) / 706, (this.photoActivity.targetHeight * this.photoActivity.maskBitmap.getHeight()) / 1000, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void voidR) {
        this.photoActivity.backgroundView.setImageBitmap(this.photoActivity.createBlurBitmap());
        this.photoActivity.panZoomView.setMask(this.photoActivity.maskBitmap);
        // The pan-zoom view takes exactly the scaled mask's size, e.g. a 400x600 mask gives
        // 400x600 params, and is then offset by the scaled mask point.
        this.photoActivity.stickerLayoutParams = new FrameLayout.LayoutParams(this.photoActivity.maskBitmap.getWidth(), this.photoActivity.maskBitmap.getHeight());
        // Scaled like the mask size, e.g. x 284 at targetWidth 1412 gives 568, and y 349 at
        // targetHeight 2000 gives 698.
        this.photoActivity.stickerLayoutParams.leftMargin = (this.photoActivity.targetWidth * this.photoActivity.maskPoint.x) / 706;
        this.photoActivity.stickerLayoutParams.topMargin = (this.photoActivity.targetHeight * this.photoActivity.maskPoint.y) / 1000;
        this.photoActivity.panZoomView.setLayoutParams(this.photoActivity.stickerLayoutParams);
        // scaledBitmap is not set by this task, so it must already be on the activity.
        this.photoActivity.panZoomView.setImageBitmap(this.photoActivity.scaledBitmap);
        this.photoActivity.panZoomView.invalidate();
        this.photoActivity.previewView.setImageBitmap(this.photoActivity.overlayBitmap);
        // Dismissed last, so the dialog stays up until every view has its new bitmap.
        this.progressDialog.dismiss();
    }
}
