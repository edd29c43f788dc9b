/*
 * Keeps the photo's placement in one Matrix that fitting, pinching and dragging all post onto,
 * then pushes it to the ImageView with setImageMatrix. A new bitmap or a new view size clears the
 * fitted flag, so the next onDraw recomputes the cover fit and drops any pan or zoom. Each frame
 * draws the image and then the mask into an offscreen layer, so the mask's alpha cuts the photo.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The photo inside a frame's window: the image is drawn through the mask bitmap (only where the
 * mask is opaque), starts centre-cropped to the view, and one finger pans it while two fingers
 * pinch-zoom it about their focus.
 */
public class PanZoomViewDraw extends ImageView {

    private Bitmap mask;
    private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix photoMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Last pointer position seen by onTouchEvent; a one-finger move shifts the matrix by the
     * difference from it.
     */
    private float lastX, lastY;
    private boolean fitted;

    public PanZoomViewDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the MATRIX scale type the ImageView draws through the matrix given to
        // setImageMatrix; the other scale types compute their own matrix.
        setScaleType(ScaleType.MATRIX);
        // DST_IN keeps what is already in the layer only where the mask has alpha, weighted by
        // that alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors multiply across events, so the zoom accumulates, and scaling about the
                // focus keeps the point between the fingers still. Example: factor 1.1 about focus
                // (50, 50) maps (60, 50) to (61, 50).
                photoMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(photoMatrix);
                return true;
            }
        });
    }

    /** The shape the photo shows through; it is stretched over the whole view. */
    public void setMask(Bitmap mask) {
        this.mask = mask;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitted = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitted = false;
    }

    /** Scales the photo to cover the view and centres it. */
    private void fit() {
        int w = getDrawable().getIntrinsicWidth(), h = getDrawable().getIntrinsicHeight();
        // The larger ratio makes the photo cover both sides and crops the other one. Example: a
        // 200x100 photo in a 100x100 view gives max(0.5, 1) = 1, so the photo is 200 wide and is
        // translated by (100 - 200) / 2 = -50 to centre it.
        float scale = Math.max((float) getWidth() / w, (float) getHeight() / h);
        photoMatrix.setScale(scale, scale);
        photoMatrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        setImageMatrix(photoMatrix);
        fitted = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout, or without an image, there is nothing to fit; fit() needs both the
        // drawable and a nonzero view size.
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        if (!fitted) {
            fit();
        }
        // The layer isolates the photo so that DST_IN cuts only the photo and not what lies behind
        // the view; restoreToCount then composites the result.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        if (mask != null) {
            canvas.drawBitmap(mask, null, new Rect(0, 0, getWidth(), getHeight()), maskPaint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        // The detector sees every event first, so isInProgress is current for the pan test below.
        scaleDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        // Panning only with exactly one pointer and no scale in progress keeps pinch moves from
        // also translating the photo.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            photoMatrix.postTranslate(x - lastX, y - lastY);
            setImageMatrix(photoMatrix);
        }
        // After a finger lifts the one left moves on from where it is, not from the lifted one.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        // Returning true claims the gesture, so the later moves arrive here.
        return true;
    }
}
