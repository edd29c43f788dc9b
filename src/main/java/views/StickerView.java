/*
 * Keeps the placement in one Matrix from bitmap to view: place() sets it on the first draw or
 * first touch, a drag posts translations, and the bottom-right handle posts scale and rotation
 * about the centre. The handle and hit tests map the bitmap's corners forward, or the touch point
 * backward, through that matrix, so they hold at any angle. The gesture state is mode plus the
 * last touch point. The listener is told of edit, delete and raise, while inEdit changes only
 * through setInEdit.
 */
package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker over the photo: its bitmap is drawn through a matrix that a finger moves, and while
 * the sticker is in edit a frame with two handles is drawn round it: the top-left handle deletes
 * it, the bottom-right one scales and rotates it about its centre. The view fills its container,
 * so touches outside the sticker are left to the views below.
 */
public class StickerView extends View {

    /** What the sticker reports to whoever placed it. */
    public interface StickerOperationListener {
        void onEdit(StickerView stickerView);

        void onDelete();

        void onBringToFront(StickerView stickerView);
    }

    /**
     * NONE ignores moves, DRAG translates and ZOOM scales and rotates; the mode is set on
     * ACTION_DOWN and cleared on up or cancel.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 14 dp in pixels; a touch counts as on a handle within 1.5 times this radius.
     */
    private final float handleRadius;
    private boolean inEdit;
    /**
     * False until place() has run for the current bitmap; setBitmap clears it, so a new bitmap is
     * centred again.
     */
    private boolean placed;
    private int mode = NONE;
    private float lastX, lastY;
    private StickerOperationListener operationListener;

    public StickerView(Context context) {
        super(context);
        handleRadius = 14 * context.getResources().getDisplayMetrics().density;
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerOperationListener listener) {
        this.operationListener = listener;
    }

    /** The sticker's four corners on screen: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        // The corners are x, y pairs, and mapping them through the matrix includes any rotation.
        float[] pts = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    /** Puts the sticker in the middle of the view, at most half the view wide or high. */
    private void place() {
        matrix.reset();
        // Never enlarges, because the scale is at most 1. Example: a 100x100 bitmap in a 400x400
        // view gives min(1, 2, 2) = 1, so it sits at (400 - 100) / 2 = 150 up to 250.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / bitmap.getWidth(), getHeight() / 2f / bitmap.getHeight()));
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        if (!placed) {
            place();
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] c = corners();
            framePaint.setColor(Color.WHITE);
            for (int i = 0; i < 8; i += 2) {
                // The modulo wraps the fourth edge from the bottom-left back to the top-left,
                // closing the frame.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            framePaint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handleRadius, framePaint);
            framePaint.setColor(Color.WHITE);
            // d is half the radius, so the white cross fits inside the red delete handle.
            float d = handleRadius / 2f;
            canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, framePaint);
            canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, framePaint);
            framePaint.setColor(Color.BLUE);
            canvas.drawCircle(c[4], c[5], handleRadius, framePaint);
        }
    }

    private boolean near(float x, float y, float px, float py) {
        // The touch area is wider than the drawn circle. Example: with a radius of 14, a touch 21
        // pixels from the corner still counts.
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    /** Whether (x, y) falls on the bitmap, tested in the bitmap's own coordinates. */
    private boolean onSticker(float x, float y) {
        // The inverse undoes scale, rotation and translation, so one rectangle test works at any
        // angle.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch can come before the first draw, so the matrix is placed here too.
                if (!placed) {
                    place();
                }
                float[] c = corners();
                // The delete handle is tested first, so where it overlaps the sticker a touch
                // deletes rather than drags, and the sticker is not raised.
                if (inEdit && near(x, y, c[0], c[1])) {
                    mode = NONE;
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                    return true;
                }
                if (inEdit && near(x, y, c[4], c[5])) {
                    mode = ZOOM;
                } else if (onSticker(x, y)) {
                    mode = DRAG;
                    if (!inEdit && operationListener != null) {
                        operationListener.onEdit(this);
                    }
                } else {
                    // Returning false on ACTION_DOWN means the rest of this gesture does not come
                    // here, so the views below receive it.
                    return false;
                }
                bringToFront();
                if (operationListener != null) {
                    operationListener.onBringToFront(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == ZOOM) {
                    float[] m = corners();
                    // The centre is the midpoint of the top-left to bottom-right diagonal, which
                    // stays correct under rotation.
                    float cx = (m[0] + m[4]) / 2f, cy = (m[1] + m[5]) / 2f;
                    double before = Math.hypot(lastX - cx, lastY - cy);
                    // A zero distance would divide by zero, so such a step only rotates.
                    if (before > 0) {
                        // The scale is the ratio of the distances from the centre. Example: the
                        // handle moved from (310, 250) to (360, 300) around centre (260, 200)
                        // gives 141.4 / 70.7 = 2.
                        float s = (float) (Math.hypot(x - cx, y - cy) / before);
                        matrix.postScale(s, s, cx, cy);
                    }
                    // The rotation is the change in the finger's angle around the centre; moving
                    // along the same ray, as in the example above, turns the sticker by 0 degrees.
                    float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    matrix.postRotate(degrees, cx, cy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
            default:
                break;
        }
        // The point is stored on every event, ACTION_DOWN included, so the first move measures
        // from the touch-down point.
        lastX = x;
        lastY = y;
        return true;
    }
}
