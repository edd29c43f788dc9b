/*
 * Runs the PIP editor as it runs after a photo is picked at home. pickPhoto writes a 400x300 JPEG,
 * green left and blue right, and serves it both as the media store's "_data" row and as the input
 * stream for PICKED. It hands that uri over through ImageLoaderFactory.selectedImageUri and
 * selects asset frame 0 through static fields. AsyncTask background work runs inline, but results
 * still go through the main looper, so start idles 100 ms after setup. Tests read the editor's
 * fields directly and compare colours with near, since JPEG shifts them.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adsplash.AppConfig;
import jsbridge.ImageLoaderFactory;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;
import views.StickerView;

/** The editor's jobs, run as a user runs them: a photo picked on the home screen, then the editor. */
@RunWith(RobolectricTestRunner.class)
public class PIPPhotoEditorTest {

    /** Answers like the media store for the picked photo: its "_data" path. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; pickPhoto sets it before
         * registering the provider.
         */
        static File photo;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri and the selection and answers one row with the photo's path.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{photo.getAbsolutePath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Records the radius RenderScript's blur is given (the host draws no RenderScript output). */
    @Implements(ScriptIntrinsicBlur.class)
    public static class BlurRadiusSpy {
        /**
         * Shared by every script instance; tests clear it after start, because start's own blurs
         * also record radii.
         */
        static final List<Float> radii = new ArrayList<>();

        /**
         * Records the value without calling through.
         */
        @Implementation protected void setRadius(float radius) { radii.add(radius); }
    }

    /**
     * Its authority, media, is the one the provider is registered under.
     */
    static final Uri PICKED = Uri.parse("content://media/external/images/media/7");

    /** Writes a 400x300 JPEG: left half `left`, right half `right`. */
    static File photo(File file, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // The whole bitmap is erased to right, then x below 200 is painted left, so the split lies
        // at x 200.
        b.eraseColor(right);
        Paint p = new Paint();
        p.setColor(left);
        new Canvas(b).drawRect(0, 0, 200, 300, p);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return file;
    }

    /**
     * Moves the looper clock ms forward and runs every task that falls due.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static boolean touch(View v, int action, float x, float y) {
        // Down time and event time are the same moment, and x and y are in v's own coordinates.
        // The return tells whether v handled the touch, which the sticker test uses as a hit test.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        boolean handled = v.dispatchTouchEvent(e);
        e.recycle();
        return handled;
    }

    static boolean near(int color, int expected) {
        // Red, green and blue must each be within 39 of the expected value, and alpha is ignored;
        // JPEG compression moves colours a little, so exact equality would fail.
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    static Bitmap bitmapOf(ImageView view) { return ((BitmapDrawable) view.getDrawable()).getBitmap(); }

    @Before
    public void pickPhoto() throws Exception {
        // The frame task's background step runs at once; its result still comes on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaProvider.photo = photo(new File(Environment.getExternalStorageDirectory(), "DCIM/picked.jpg"), Color.GREEN, Color.BLUE);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Each openInputStream on PICKED opens a fresh stream on the photo file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(PICKED, () -> {
            try { return new FileInputStream(MediaProvider.photo); } catch (FileNotFoundException e) { throw new RuntimeException(e); }
        });
        ImageLoaderFactory.selectedImageUri = PICKED;
        // Frame loading from assets, at frame 0.
        privivik_PIPPhotoActivity.fromAsset = true;
        privivik_PIPPhotoActivity.assetPosition = 0;
    }

    static privivik_PIPPhotoActivity start() {
        privivik_PIPPhotoActivity a = Robolectric.buildActivity(privivik_PIPPhotoActivity.class).setup().get();
        idle(100);
        return a;
    }

    static Bitmap drawn(View v) {
        // v must be laid out, since createBitmap rejects a zero width or height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void opensThePickedPhotoOrTheCameraFileInFrameZero() throws Exception {
        privivik_PIPPhotoActivity a = start();
        // Robolectric's 320x470 screen: the frame is 470*1000/1280 x 320*706/720.
        assertEquals(367, a.targetWidth);
        assertEquals(313, a.targetHeight);
        assertEquals(367, bitmapOf(a.backgroundView).getWidth());
        // x 5 of the background lies in the photo's green left half.
        assertTrue(near(bitmapOf(a.backgroundView).getPixel(5, 150), Color.GREEN));
        assertEquals(313, bitmapOf(a.previewView).getHeight());
        // The photo sits in frame 0's window at point (284, 349) of the 706x1000 frame.
        assertEquals(367 * 284 / 706, a.panZoomView.getLeft());
        assertEquals(313 * 349 / 1000, a.panZoomView.getTop());
        assertEquals(a.maskBitmap.getWidth(), a.panZoomView.getWidth());
        Bitmap shown = drawn(a.canvasContainer);
        int cx = a.panZoomView.getLeft() + a.panZoomView.getWidth() / 2, cy = a.panZoomView.getTop() + a.panZoomView.getHeight() / 2;
        // 30 px either side of the window's centre shows the photo's two halves, so the photo sits
        // centred across the window.
        assertTrue(near(shown.getPixel(cx - 30, cy), Color.GREEN));
        assertTrue(near(shown.getPixel(cx + 30, cy), Color.BLUE));
        // Frame 0's ring (its own colour) lies just left of the window.
        assertEquals(bitmapOf(a.previewView).getPixel(a.panZoomView.getLeft() - 5, cy), shown.getPixel(a.panZoomView.getLeft() - 5, cy));
        assertEquals(255, Color.alpha(shown.getPixel(a.panZoomView.getLeft() - 5, cy)));

        // No URI handed over: the camera's file is read.
        ImageLoaderFactory.selectedImageUri = null;
        // The camera file is temp_photo.jpg in the app's files folder, all yellow, and it is read
        // by a new editor.
        photo(new File(RuntimeEnvironment.getApplication().getFilesDir(), "temp_photo.jpg"), Color.YELLOW, Color.YELLOW);
        a = start();
        assertTrue(near(a.originalBitmap.getPixel(10, 10), Color.YELLOW));
        assertNotNull(a.maskPoint);
        assertTrue(near(bitmapOf(a.backgroundView).getPixel(5, 150), Color.YELLOW));
    }

    @Test
    @Config(shadows = BlurRadiusSpy.class)
    public void blurSliderReblursTheBackgroundLessAtHigherProgress() {
        privivik_PIPPhotoActivity a = start();
        Bitmap before = bitmapOf(a.backgroundView);
        a.findViewById(R.id.showOverlayBtn).performClick();
        assertEquals(View.VISIBLE, a.overlayView.getVisibility());
        BlurRadiusSpy.radii.clear();
        // By that rule, 20 gives 5, 25 gives 0 raised to 1 and 0 gives 25, each after a new
        // script's first 5.
        a.blurSeekBar.setProgress(20);
        a.blurSeekBar.setProgress(25);
        a.blurSeekBar.setProgress(0);
        // The redraw is delivered on the looper.
        idle(10);
        // max 25 - progress, never below 1 (each new blur script starts at 5)
        assertEquals(Arrays.asList(5f, 5f, 5f, 1f, 5f, 25f), BlurRadiusSpy.radii);
        assertNotSame(before, bitmapOf(a.backgroundView));
        // Redrawn at the slider's own size: 320*1000/1280 x 470*706/720.
        assertEquals(250, bitmapOf(a.backgroundView).getWidth());
        assertEquals(460, bitmapOf(a.backgroundView).getHeight());
        a.findViewById(R.id.previewOverlayToggle).performClick();
        assertEquals(View.GONE, a.overlayView.getVisibility());
    }

    @Test
    public void frameControlOpensTheGridAndTheChosenFrameLoadsAtItsPoint() {
        privivik_PIPPhotoActivity a = start();
        a.findViewById(R.id.resetBtn).performClick();
        // The grid is started for a result; the -1 in the result is Activity.RESULT_OK.
        Intent grid = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(privivik_PIPGridAcivity.class.getName(), grid.getComponent().getClassName());
        shadowOf(a).receiveResult(grid, -1, new Intent().putExtra("fromAsset", true).putExtra("position", 12));
        idle(100);
        assertEquals(12, privivik_PIPPhotoActivity.assetPosition);
        // Frame 12's window point, in frame units.
        assertEquals(179, a.maskPoint.x);
        assertEquals(449, a.maskPoint.y);
        // 367*179/706 = 93 and 313*449/1000 = 140.
        assertEquals(367 * 179 / 706, a.panZoomView.getLeft());
        assertEquals(313 * 449 / 1000, a.panZoomView.getTop());
        // Frame 12's mask is 320x420 in frame units.
        assertEquals(367 * 320 / 706, a.maskBitmap.getWidth());
        assertEquals(313 * 420 / 1000, a.maskBitmap.getHeight());

        // A result without "fromAsset" switches frame loading off and keeps the frame.
        a.findViewById(R.id.resetBtn).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, new Intent().putExtra("position", 3));
        idle(100);
        // fromAsset is static and now false; the mask point stays at frame 12's.
        assertFalse(privivik_PIPPhotoActivity.fromAsset);
        assertEquals(179, a.maskPoint.x);
    }

    @Test
    public void photoSourceDialogTakesAPhotoOrCancelsAndAGalleryResultLoads() throws Exception {
        privivik_PIPPhotoActivity a = start();
        a.findViewById(R.id.photoSourceBtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The source dialog offers only these two items.
        assertEquals(Arrays.asList("Take Photo", "Cancel"), Arrays.asList(shadowOf(dialog).getItems()));
        shadowOf(dialog).clickOnItem(0);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera is told to write into the editor's tempPhotoFile; the test writes that file
        // itself and then delivers a result with no data.
        assertEquals(Uri.fromFile(a.tempPhotoFile), camera.getParcelableExtra("output"));
        photo(a.tempPhotoFile, Color.YELLOW, Color.YELLOW);
        shadowOf(a).receiveResult(camera, -1, null);
        idle(100);
        assertTrue(near(a.originalBitmap.getPixel(10, 10), Color.YELLOW));
        assertTrue(near(bitmapOf(a.backgroundView).getPixel(5, 150), Color.YELLOW));

        a.findViewById(R.id.photoSourceBtn).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        // Cancel closes the dialog and starts nothing.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // A gallery result under request code 4 with PICKED loads the green and blue photo again.
        a.onActivityResult(4, -1, new Intent().setData(PICKED));
        idle(100);
        assertTrue(near(a.originalBitmap.getPixel(10, 10), Color.GREEN));
    }

    /** Presses the open colour picker's OK. */
    static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 10 ms lets the picker's choice reach the text view.
        idle(10);
    }

    static float width(Typeface t) {
        // Typefaces are compared by the width they give a fixed string at size 40, not by
        // identity.
        Paint p = new Paint();
        p.setTypeface(t);
        p.setTextSize(40);
        return p.measureText("Quick fox 123");
    }

    @Test
    public void textIsTypedStyledAndPlacedAsASticker() {
        privivik_PIPPhotoActivity a = start();
        a.findViewById(R.id.showDialogBtn).performClick();
        assertTrue(a.textDialog.isShowing());
        a.addTextButton.performClick();
        // Add before any text only warns; Done with an empty field marks the field.
        assertEquals("Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        a.textDoneView.performClick();
        assertEquals("Please Enter Text", a.textInput.getError().toString());
        a.textInput.setText("Hello");
        a.textDoneView.performClick();
        // Done copies the text into textView, shows the shadow and done panels and hides the text
        // panel.
        idle(50);
        assertEquals("Hello", a.textView.getText().toString());
        assertEquals(View.VISIBLE, a.shadowLayout.getVisibility());
        assertEquals(View.VISIBLE, a.doneLayout.getVisibility());
        assertEquals(View.GONE, a.textLayout.getVisibility());

        // Font row 2 is font/f2.ttf.
        a.fontList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(width(Typeface.createFromAsset(a.getAssets(), "font/f2.ttf")), width(a.textView.getTypeface()), 0.01f);
        // Texture 1 fills the text with a BitmapShader; texture 0 removes it.
        a.textureList.performItemClick(a.textureList.getChildAt(1), 1, 1);
        assertTrue(a.textView.getPaint().getShader() instanceof BitmapShader);
        a.textureList.performItemClick(a.textureList.getChildAt(0), 0, 0);
        assertNull(a.textView.getPaint().getShader());
        // The gradient needs the text's width, which is measured first.
        a.textShaderButton.performClick();
        assertTrue(a.textWidth > 0);
        assertNotNull(a.textView.getPaint().getShader());
        // Both pickers open on white; OK takes it and drops the gradient.
        a.textDialog.findViewById(R.id.textColorBtn).performClick();
        ok();
        assertNull(a.textView.getPaint().getShader());
        assertEquals(Color.WHITE, a.textView.getCurrentTextColor());
        a.textDialog.findViewById(R.id.textBackgroundBtn).performClick();
        ok();
        assertEquals(Color.WHITE, ((ColorDrawable) a.textView.getBackground()).getColor());
        // The offset and radius bars map one to one onto the shadow, and the shadow picker's OK
        // gives white.
        a.shadowOffsetBar.setProgress(8);
        a.shadowRadiusBar.setProgress(4);
        a.shadowColorButton.performClick();
        ok();
        assertEquals(8f, a.textView.getShadowDx(), 0);
        assertEquals(4f, a.textView.getShadowRadius(), 0);
        assertEquals(Color.WHITE, a.textView.getShadowColor());
        // The size bar's progress is the text size read back.
        a.textSizeBar.setProgress(40);
        assertEquals(40f, a.textView.getTextSize(), 0.01f);

        // Adding closes the dialog and places one sticker as the last, topmost child of the
        // canvas.
        a.addTextButton.performClick();
        assertFalse(a.textDialog.isShowing());
        assertEquals(1, a.stickerViews.size());
        assertSame(a.currentSticker, a.canvasContainer.getChildAt(a.canvasContainer.getChildCount() - 1));
    }

    @Test
    public void stickersArePickedMovedScaledTappedAndDeleted() {
        privivik_PIPPhotoActivity a = start();
        a.findViewById(R.id.showSecondDialogBtn).performClick();
        assertTrue(a.stickerDialog.isShowing());
        GridView grid = a.stickerDialog.findViewById(R.id.elements_list);
        // The click passes no view; position 3 picks the icon at index 3, kept as
        // selectedPosition.
        grid.performItemClick(null, 3, 3);
        assertFalse(a.stickerDialog.isShowing());
        assertEquals((int) a.stickerIcons.get(3), a.selectedPosition);
        StickerView first = a.currentSticker;
        a.findViewById(R.id.showSecondDialogBtn).performClick();
        grid.performItemClick(null, 5, 5);
        idle(50);
        assertNotSame(first, a.currentSticker);
        // Stickers are listed in the order they were added.
        assertEquals(Arrays.asList(first, a.currentSticker), a.stickerViews);
        // Each 64x64 sticker starts in the middle of the canvas.
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        // A tap on the first makes it the one in edit and brings it to the front.
        touch(first, MotionEvent.ACTION_DOWN, x, y);
        assertSame(first, a.currentSticker);
        // Bringing it to the front moves it to the end of the list.
        assertSame(first, a.stickerViews.get(1));
        // Drag by (30, 20): now x-2..x+62, y-12..y+52.
        touch(first, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(first, MotionEvent.ACTION_UP, x + 30, y + 20);
        // (x-20, y+44) is outside the moved box, whose left edge is x-2, so the touch is not
        // taken.
        assertFalse(touch(first, MotionEvent.ACTION_DOWN, x - 20, y + 44));
        // The bottom-right handle pulled twice as far from the centre doubles it: x-34..x+94, y-44..y+84.
        touch(first, MotionEvent.ACTION_DOWN, x + 62, y + 52);
        touch(first, MotionEvent.ACTION_MOVE, x + 94, y + 84);
        touch(first, MotionEvent.ACTION_UP, x + 94, y + 84);
        // The same point now lies inside the doubled box and is taken.
        assertTrue(touch(first, MotionEvent.ACTION_DOWN, x - 20, y + 44));
        touch(first, MotionEvent.ACTION_UP, x - 20, y + 44);
        // The top-left handle deletes it from the picture and the list.
        touch(first, MotionEvent.ACTION_DOWN, x - 34, y - 44);
        assertEquals(1, a.stickerViews.size());
        assertEquals(-1, a.canvasContainer.indexOfChild(first));
    }

    @Test
    public void saveEndsEditingCapturesTheCanvasWritesTheJpegAndOpensShare() {
        privivik_PIPPhotoActivity a = start();
        a.findViewById(R.id.showOverlayBtn).performClick();
        a.findViewById(R.id.hideBtn).performClick();
        assertEquals(View.GONE, a.overlayView.getVisibility());
        // Hiding the overlay ends editing, sets pickMode to 1 and shows the wait dialog while the
        // canvas is captured.
        assertEquals(1, a.pickMode);
        assertTrue(a.waitDialog.isShowing());
        idle(1000);
        assertFalse(a.waitDialog.isShowing());
        // After 1 s the capture at imagePath has the canvas's width.
        Bitmap captured = BitmapFactory.decodeFile(a.imagePath);
        assertEquals(a.resultBitmap.getWidth(), captured.getWidth());
        assertEquals(a.canvasContainer.getWidth(), captured.getWidth());
        // 3 s more covers the copy in the creations folder, the cached bitmap, the scan broadcast
        // and the share screen.
        idle(3000);
        // <external storage>/<app_name>/yyyyMMdd_HHmmss.jpeg
        File saved = new File(AppConfig.savedImagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), a.getString(R.string.app_name)), saved.getParentFile());
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        assertEquals(captured.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals(captured.getWidth(), privivik_PIPPhotoActivity.cachedBitmap.getWidth());
        Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        ShadowActivity.IntentForResult share = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(privivik_ShareActivity.class.getName(), share.intent.getComponent().getClassName());
        // The share screen is started for a result with request code 111.
        assertEquals(111, share.requestCode);

        // A JPEG that can't be written publishes no path and opens no share screen.
        a.outputDir = new File(a.imagePath);
        a.findViewById(R.id.hideBtn).performClick();
        idle(4000);
        // savedImagePath is cleared, the failure shows a toast and no share screen starts.
        assertNull(AppConfig.savedImagePath);
        assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void backButtonOrKeyClosesTheEditorAndOpensHome() {
        privivik_PIPPhotoActivity a = start();
        a.findViewById(R.id.close).performClick();
        assertTrue(a.isFinishing());
        // The close button finishes the editor and opens home.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a = start();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key does the same.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropToContentKeepsTheVisibleBoxOrGivesNull() {
        privivik_PIPPhotoActivity a = start();
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no content and gives null.
        assertNull(a.cropToContent(b));
        b.setPixel(2, 3, Color.RED);
        b.setPixel(5, 7, Color.BLUE);
        Bitmap c = a.cropToContent(b);
        // Pixels at (2, 3) and (5, 7) bound x 2..5 and y 3..7. That box is 4 wide and 5 high, with
        // red at the new (0, 0) and blue at (3, 4).
        assertEquals(4, c.getWidth());
        assertEquals(5, c.getHeight());
        assertEquals(Color.RED, c.getPixel(0, 0));
        assertEquals(Color.BLUE, c.getPixel(3, 4));
    }

    @Test
    @Config(shadows = BlurRadiusSpy.class)
    public void blurRadiusIsClampedToRenderScriptsRange() {
        privivik_PIPPhotoActivity a = start();
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        BlurRadiusSpy.radii.clear();
        a.blur(b, 0);
        a.blur(b, 40);
        a.blur(b, 12);
        // Each call makes a new script that first records 5; after that, 0 becomes 0.1, 40 becomes
        // 25 and 12 stays 12.
        assertEquals(Arrays.asList(5f, 0.1f, 5f, 25f, 5f, 12f), BlurRadiusSpy.radii);
    }

    @Test
    public void fontPositionLoadsItsFileWithNoSixteen() {
        privivik_PIPPhotoActivity a = start();
        for (int position = 0; position < 20; position++) {
            // Each position's typeface is the activity's typefaces entry at the same index.
            a.onFontSelected(position);
            assertEquals(width(a.typefaces.get(position)), width(a.textView.getTypeface()), 0.01f);
        }
        a.onFontSelected(16);
        // Position 16 gives the width of font/f17.ttf, not that of font/f15.TTF.
        assertEquals(width(Typeface.createFromAsset(a.getAssets(), "font/f17.ttf")), width(a.textView.getTypeface()), 0.01f);
        assertNotEquals(width(Typeface.createFromAsset(a.getAssets(), "font/f15.TTF")), width(a.textView.getTypeface()), 0.01f);
    }
}
