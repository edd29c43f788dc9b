/*
 * Drives each editor part through its public methods under Robolectric: bitmaps and files are made
 * in the test, views are measured and laid out at exact sizes by lay(), and gestures are
 * single-pointer MotionEvents sent by touch(). The assertions pin worked numbers: blurred pixel
 * values across an edge, bitmap sizes after EXIF turns, sticker bounds after a drag and a zoom,
 * and the positions that taps report. Listener calls are recorded in lists, so both their order
 * and their count are checked.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import adapters.TypefaceAdapter;
import blur.BitmapBlurer;
import jsbridge.ImageLoaderFactory;
import listadapters.TextureListAdapter;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_mytouch.privivik_HorizontalListView;
import views.StickerView;

/** The rules the editor's own parts carry: blur, fonts, EXIF turns, sticker gestures, list taps. */
@RunWith(RobolectricTestRunner.class)
public class EditorPartsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean touch(View view, int action, float x, float y) {
        // Down time and event time are the same clock reading and the meta state is 0;
        // dispatchTouchEvent is used because the horizontal list feeds its gesture detector from
        // there.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        // recycle returns the event to the pool once it has been dispatched.
        event.recycle();
        return handled;
    }

    private static void lay(View view, int width, int height) {
        // Exact specs in both directions and then a layout at the origin, so each view sees
        // exactly the given width and height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void blurSpreadsAnEdgeForAnyRadiusAndLeavesTheSource() {
        // The left half is black and the right half white, so x 29 and x 30 lie on either side of
        // a sharp edge.
        Bitmap source = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        for (int y = 0; y < 20; y++) {
            for (int x = 30; x < 60; x++) {
                source.setPixel(x, y, Color.WHITE);
            }
        }
        BitmapBlurer blurer = new BitmapBlurer(context);
        // -3 and 0 lie below the smallest radius, and 40 is twice the bitmap's height.
        for (int radius : new int[]{-3, 0, 1, 40}) {
            Bitmap out = blurer.blur(source, radius);
            assertEquals(60, out.getWidth());
            assertEquals(20, out.getHeight());
            int left = Color.red(out.getPixel(29, 10)), right = Color.red(out.getPixel(30, 10));
            // Both sides of the edge are grey now; a radius below 1 still blurs as radius 1.
            assertTrue("radius " + radius, left > 0 && left < 255 && right > 0 && right < 255);
        }
        // The source pixel is still black, so blur writes to another bitmap and leaves its input
        // unchanged.
        assertEquals(Color.BLACK, source.getPixel(29, 10));
        // A wide radius reaches further from the edge than a narrow one.
        assertEquals(0, Color.red(blurer.blur(source, 1).getPixel(10, 10)));
        // Pixel 10 lies 20 pixels from the first white column at 30, within a radius of 40 but not
        // of 1.
        assertTrue(Color.red(blurer.blur(source, 40).getPixel(10, 10)) > 0);
    }

    @Test
    public void everyFontLoadsFromItsAssetFileAndTheCaseOfTheNameCounts() throws Exception {
        // The getters getFont0 to getFont20 are looked up by name through reflection, so renaming
        // one fails here; number 16 is skipped.
        for (int n = 0; n <= 20; n++) {
            if (n == 16) {
                continue;
            }
            Method get = ImageLoaderFactory.class.getMethod("getFont" + n, Context.class);
            // invoke takes null as its target because each getter is static.
            assertNotNull("font " + n, get.invoke(null, context));
        }
        try {
            // Opening the same file as f3.ttf must throw, and any RuntimeException from
            // createFromAsset counts as a pass.
            Typeface.createFromAsset(context.getAssets(), "font/f3.ttf");
            fail("f3 exists only as f3.TTF");
        } catch (RuntimeException expected) {
            // the asset name differs in case
        }
    }

    @Test
    public void photosAreSampledAndTurnedByTheirExifOrientation() throws Exception {
        File file = new File(context.getCacheDir(), "exif.jpg");
        Bitmap wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            wide.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // From a 40x20 JPEG with a 10x10 request, the test pins a width of 20, half the source,
        // rather than the requested 10.
        Bitmap sampled = ImageLoaderFactory.decodeSampledBitmap(file, 10, 10);
        assertEquals(20, sampled.getWidth());
        // No orientation tag: the same bitmap comes back.
        assertSame(sampled, ImageLoaderFactory.rotateFromFile(file, sampled));
        // Each row holds an EXIF orientation value and the expected width and height: in the EXIF
        // standard 6 and 8 are quarter turns, which swap the 20x10 sample to 10x20, while 3 is a
        // half turn and keeps 20x10.
        for (String[] c : new String[][]{{"6", "10", "20"}, {"3", "20", "10"}, {"8", "10", "20"}}) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, c[0]);
            // saveAttributes rewrites the file, so each row's rotate call reads the tag that was
            // just set.
            exif.saveAttributes();
            Bitmap turned = ImageLoaderFactory.rotateFromFile(file, sampled);
            assertEquals(Integer.parseInt(c[1]), turned.getWidth());
            assertEquals(Integer.parseInt(c[2]), turned.getHeight());
            // Reading the same file by Uri must give the same turn as reading it by path.
            Bitmap viaUri = ImageLoaderFactory.rotateFromUri(context, Uri.fromFile(file), sampled);
            assertEquals(turned.getWidth(), viaUri.getWidth());
        }
        File missing = new File(context.getCacheDir(), "none.jpg");
        // A missing file gives null from decoding and the unchanged bitmap from rotating, with no
        // exception from either.
        assertNull(ImageLoaderFactory.decodeSampledBitmap(missing, 10, 10));
        assertSame(sampled, ImageLoaderFactory.rotateFromFile(missing, sampled));
    }

    @Test
    public void stickerMovesScalesAndDeletesByTouch() {
        // setup() drives the activity through creation to resume; the sticker takes its handle
        // radius and stroke width from this context's display density.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        StickerView sticker = new StickerView(activity);
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        sticker.setBitmap(square);
        // -1 is MATCH_PARENT in both directions, so after lay() the sticker is 400x400 and centres
        // the 100x100 bitmap unscaled.
        container.addView(sticker, new FrameLayout.LayoutParams(-1, -1));
        lay(container, 400, 400);
        final ArrayList<String> calls = new ArrayList<>();
        sticker.setOperationListener(new StickerView.StickerOperationListener() {
            @Override
            public void onEdit(StickerView stickerView) {
                calls.add("edit");
                // The listener turns editing on itself, because the sticker never does; the later
                // handle touches rely on this.
                stickerView.setInEdit(true);
            }

            @Override
            public void onDelete() {
                calls.add("delete");
            }

            @Override
            public void onBringToFront(StickerView stickerView) {
                calls.add("front");
            }
        });
        // Placed in the middle: 150..250. A tap beside it is left to the views below.
        assertFalse(touch(sticker, MotionEvent.ACTION_DOWN, 100, 200));
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 200, 200));
        // edit comes before front because the sticker raises itself only after choosing the drag
        // mode.
        assertEquals(Arrays.asList("edit", "front"), calls);
        // Drag 60 to the right: now 210..310.
        touch(sticker, MotionEvent.ACTION_MOVE, 260, 200);
        touch(sticker, MotionEvent.ACTION_UP, 260, 200);
        // x 180 is now left of 210, outside the moved sticker, so the touch is refused.
        assertFalse(touch(sticker, MotionEvent.ACTION_DOWN, 180, 200));
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 300, 200));
        // ACTION_UP resets the mode, so the next down chooses afresh.
        touch(sticker, MotionEvent.ACTION_UP, 300, 200);
        // The bottom-right handle (310, 250) pulled twice as far from the centre (260, 200)
        // doubles the sticker: now 160..360.
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 310, 250));
        touch(sticker, MotionEvent.ACTION_MOVE, 360, 300);
        touch(sticker, MotionEvent.ACTION_UP, 360, 300);
        // x 170 lies inside 160..360 and would have been outside the sticker before the zoom.
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 170, 200));
        touch(sticker, MotionEvent.ACTION_UP, 170, 200);
        // The top-left handle (160, 100) deletes; out of edit the handles are gone.
        calls.clear();
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 160, 100));
        // Delete reports only delete: no edit or front call follows it.
        assertEquals(Arrays.asList("delete"), calls);
        sticker.setInEdit(false);
        calls.clear();
        // (300, 290) lies inside the doubled sticker, which spans 100..300 vertically; outside
        // edit it starts a drag and asks to edit again.
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 300, 290));
        assertEquals(Arrays.asList("edit", "front"), calls);
    }

    @Test
    public void horizontalListScrollsAndReportsTheTappedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            paths.add("textture/t" + i + ".png");
        }
        privivik_HorizontalListView list = new privivik_HorizontalListView(activity, null);
        list.setAdapter(new TextureListAdapter(paths, activity));
        final ArrayList<Integer> clicked = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> clicked.add(position));
        // The height of 56 is exact, so onMeasure keeps it and each item is measured against it.
        lay(list, 100, 56);
        // 56-pixel items: 0 at 0..56, 1 at 56..112.
        assertEquals(2, list.getChildCount());
        // A down and an up at the same point make a single tap, and x 70 falls on the second
        // child.
        touch(list, MotionEvent.ACTION_DOWN, 70, 20);
        touch(list, MotionEvent.ACTION_UP, 70, 20);
        // Dragged 60 to the left, item 1 starts at -4 and item 2 at 52.
        touch(list, MotionEvent.ACTION_DOWN, 90, 20);
        touch(list, MotionEvent.ACTION_MOVE, 30, 20);
        touch(list, MotionEvent.ACTION_UP, 30, 20);
        // lay() runs layout again, so the children move to the new offset before the next tap is
        // mapped.
        lay(list, 100, 56);
        // x 60 is past item 1's right edge at 52, so the tap lands on child 1, which is position
        // 2.
        touch(list, MotionEvent.ACTION_DOWN, 60, 20);
        touch(list, MotionEvent.ACTION_UP, 60, 20);
        // Each tap is reported once, in order, with its adapter position.
        assertEquals(Arrays.asList(1, 2), clicked);
    }

    @Test
    public void tappingAFontSampleReportsItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Typeface> fonts = new ArrayList<>(Arrays.asList(Typeface.DEFAULT, Typeface.SERIF, Typeface.MONOSPACE));
        final ArrayList<Integer> chosen = new ArrayList<>();
        RecyclerView row = new RecyclerView(activity);
        // 0 is the horizontal orientation, so the three samples sit side by side in the 400-pixel
        // row.
        row.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        // chosen::add is the click callback, and the adapter passes it the tapped position.
        row.setAdapter(new TypefaceAdapter(activity, fonts, chosen::add));
        lay(row, 400, 60);
        // Child 2 is the third sample, so its click must report position 2.
        row.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), chosen);
    }
}
