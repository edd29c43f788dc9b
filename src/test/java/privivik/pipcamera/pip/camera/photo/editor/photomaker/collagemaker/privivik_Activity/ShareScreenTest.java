/*
 * Robolectric tests for the share screen shown after an edited photo is saved. setUp writes a
 * small JPEG into a folder named after the app in external storage. It hands the file to the
 * screen through two static fields, AppConfig.savedImagePath and
 * privivik_PIPPhotoActivity.cachedBitmap, which the screen reads when it opens. tearDown clears
 * those fields and isExiting so that no test sees another's state. The tests check the preview and
 * caption, the progress counter and ad areas, sending to WhatsApp through a FileProvider content
 * URI, the toast for missing apps, the chooser, the full-screen dialog and both ways back.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import adsplash.AppConfig;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share screen (issue 9): the saved image and its path, the progress and ad areas, sending to one
 * app or through a chooser, the full-screen image, back.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
	/**
	 * Set in setUp. Its absolute path is the caption the screen must show, and its name ends the
	 * expected content URI.
	 */
	File saved;

	/** FileProvider keeps its roots in a static map, and each test has its own storage folder. */
	static void forgetFileProviderRoots() throws Exception {
		// The cache is cleared before and after each test. Otherwise a root resolved against an
		// earlier test's storage folder could be reused for this test's file.
		Field roots = FileProvider.class.getDeclaredField("sCache");
		roots.setAccessible(true);
		((Map<?, ?>) roots.get(null)).clear();
	}

	@Before public void setUp() throws Exception {
		forgetFileProviderRoots();
		File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
		folder.mkdirs();
		// Only the file's name matters to the tests, through the expected content URI.
		saved = new File(folder, "20240101_120000.jpeg");
		// The same 40 by 30 bitmap is written as a JPEG at quality 90 and also stored as
		// cachedBitmap. That lets the preview and dialog checks use assertSame on the object
		// itself.
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(saved)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		AppConfig.savedImagePath = saved.getAbsolutePath();
		privivik_PIPPhotoActivity.cachedBitmap = bitmap;
	}

	@After public void tearDown() throws Exception {
		forgetFileProviderRoots();
		privivik_PIPPhotoActivity.cachedBitmap = null;
		// backClosesTheScreenAndTheEditorUnderIt sets this static flag to true, so it is reset for
		// the next test.
		privivik_ShareActivity.isExiting = false;
	}

	static privivik_ShareActivity open() {
		return Robolectric.buildActivity(privivik_ShareActivity.class).setup().get();
	}

	@Test public void showsTheImageItsPathAndTheProgress() throws Exception {
		privivik_ShareActivity share = open();
		assertEquals(saved.getAbsolutePath(), ((TextView) share.findViewById(R.id.caption_view)).getText().toString());
		assertSame(privivik_PIPPhotoActivity.cachedBitmap,
				((BitmapDrawable) ((ImageView) share.findViewById(R.id.preview_image)).getDrawable()).getBitmap());
		Animation blink = share.findViewById(R.id.back_arrow).getAnimation();
		assertEquals(Animation.INFINITE, blink.getRepeatCount());
		// The progress thread counts to 100 in about 3 s and posts each step to the main looper.
		for (int i = 0; i < 200 && privivik_ShareActivity.getCounter(share) < 100; i++) {
			Thread.sleep(50);
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(100, ((ProgressBar) share.findViewById(R.id.ad_progress)).getProgress());
		// Once the progress is complete, both ad areas must be hidden.
		assertEquals(View.GONE, share.findViewById(R.id.ad_view_container).getVisibility());
		assertEquals(View.GONE, share.findViewById(R.id.ad_layout).getVisibility());
	}

	@Test public void eachAppGetsTheImageOrAMissingAppToast() throws Exception {
		// With checkActivities on, startActivity throws when nothing resolves the intent. So only
		// the WhatsApp component registered below can receive a share, and the other apps fall
		// through to their toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsapp);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("image/*");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
		privivik_ShareActivity share = open();
		share.findViewById(R.id.whatsapp_icon).performClick();
		Intent sent = shadowOf(share).getNextStartedActivity();
		assertEquals("com.whatsapp", sent.getPackage());
		assertEquals(Uri.parse("content://" + share.getPackageName() + ".provider/external/"
				+ Uri.encode(RuntimeEnvironment.getApplication().getString(R.string.app_name)) + "/" + saved.getName()),
				sent.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + share.getPackageName()));
		int[] ids = {R.id.facebook_icon, R.id.instagram_icon, R.id.hike_icon};
		String[] names = {"Facebook", "Instagram", "Hike"};
		// None of these three apps has a registered activity, so each click must show a toast
		// whose text is compared word for word.
		for (int i = 0; i < ids.length; i++) {
			share.findViewById(ids[i]).performClick();
			assertEquals(names[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test public void shareOpensAChooserWithTheImageAndText() {
		privivik_ShareActivity share = open();
		share.findViewById(R.id.share_icon).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT, so the image stream and the
		// text are checked on that inner intent.
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/*", sent.getType());
		assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(share.getString(R.string.app_name)));
	}

	@Test public void imageTapShowsItFullScreen() {
		privivik_ShareActivity share = open();
		share.findViewById(R.id.preview_image).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertSame(privivik_PIPPhotoActivity.cachedBitmap,
				((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.imageView)).getDrawable()).getBitmap());
	}

	@Test public void backClosesTheScreenAndTheEditorUnderIt() {
		privivik_PIPPhotoActivity editor = Robolectric.buildActivity(privivik_PIPPhotoActivity.class).setup().get();
		// The editor starts the share screen for a result, so the share screen's result can be fed
		// back to the editor below.
		editor.startActivityForResult(new Intent(editor, privivik_ShareActivity.class), 111);
		Intent started = shadowOf(editor).getNextStartedActivity();
		privivik_ShareActivity share = Robolectric.buildActivity(privivik_ShareActivity.class, started).setup().get();
		share.findViewById(R.id.back_icon).performClick();
		assertTrue(share.isFinishing());
		assertTrue(privivik_ShareActivity.isExiting);
		// Delivers the share screen's own result code and intent to the editor, which must then
		// finish as well.
		shadowOf(editor).receiveResult(started, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
		assertTrue(editor.isFinishing());
		// The second half uses a standalone share screen and the hardware back key, which must set
		// isExiting too.
		share = open();
		share.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		share.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(share.isFinishing());
		assertTrue(privivik_ShareActivity.isExiting);
	}
}
