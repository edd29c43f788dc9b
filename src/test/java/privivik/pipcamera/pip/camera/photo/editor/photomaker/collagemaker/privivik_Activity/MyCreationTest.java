/*
 * Checks the creations screen against JPEGs written into the app_name folder under external
 * storage, which setUp creates. Tests write files with chosen modification times, open the
 * activity and idle the main looper. They then reach rows by laying the grid out at 480x800 and
 * looking children up by raw ids. Row menu entries are picked by calling the popup's listener
 * directly, and dialogs are answered through the latest dialog shown. The activity's static
 * imagePaths and selectedPosition are read after opening.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.listeners.FileDateComparator;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creations (issue 8): the saved JPEGs newest first, the native ad area, preview, share, rename,
 * delete and back.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
	/**
	 * The creations folder; tests leave their files in it.
	 */
	File folder;

	/** Stands in for the media scanner, which answers with the scanned file's uri. */
	@Implements(MediaScannerConnection.class)
	public static class ScannerShadow {
		/**
		 * Calls back at once with a file uri for the first path only. Only the share test installs
		 * this shadow, and its uri then travels in the share intent.
		 */
		@Implementation
		protected static void scanFile(Context context, String[] paths, String[] types,
				MediaScannerConnection.OnScanCompletedListener callback) {
			callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
		}
	}

	@Before public void setUp() {
		String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
		folder = new File(Environment.getExternalStorageDirectory(), appName);
		folder.mkdirs();
	}

	File jpeg(String name, long modified) throws Exception {
		File file = new File(folder, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Set after the stream has closed, since writing the file would move the time again.
		file.setLastModified(modified);
		return file;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles after setup so work the activity posted, such as the ad answer, has run before any
	 * assert.
	 */
	static privivik_MyCreationActivity open() {
		privivik_MyCreationActivity activity = Robolectric.buildActivity(privivik_MyCreationActivity.class).setup().get();
		idle();
		return activity;
	}

	static View row(privivik_MyCreationActivity activity, int position) {
		// A GridView has no row views until it is laid out. getChildAt takes a visible index,
		// which equals the list position only while every row fits in 800 px.
		GridView grid = activity.findViewById(0x7f0900a0);
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 480, 800);
		return grid.getChildAt(position);
	}

	/** Opens the row's menu and picks one entry. */
	static void menu(privivik_MyCreationActivity activity, int position, int item) {
		row(activity, position).findViewById(0x7f090138).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		// The popup's listener gets the item with the given id, as a tap on that entry would.
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
		idle();
	}

	static void answer(int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Clicks one button of the latest alert dialog and requires the dialog to close.
		dialog.getButton(button).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test public void listsTheJpegsNewestFirstWithThumbnailAndName() throws Exception {
		// Modification times of 1e9, 3e9 and 2e9 ms give the order new, mid, old.
		File old = jpeg("old.jpeg", 1_000_000_000L), newest = jpeg("new.jpeg", 3_000_000_000L);
		File middle = jpeg("mid.jpeg", 2_000_000_000L);
		privivik_MyCreationActivity activity = open();
		assertEquals(Arrays.asList(newest.getAbsolutePath(), middle.getAbsolutePath(), old.getAbsolutePath()),
				privivik_MyCreationActivity.imagePaths);
		assertEquals("new.jpeg", ((TextView) row(activity, 0).findViewById(0x7f0900d9)).getText().toString());
		ImageView thumbnail = row(activity, 0).findViewById(0x7f0900b3);
		// The thumbnail loads off the main thread; this polls up to 100 times 50 ms, 5 s.
		for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
			Thread.sleep(50);
			idle();
		}
		assertNotNull(thumbnail.getDrawable());
		for (File file : folder.listFiles()) {
			file.delete();
		}
		// An empty folder and a missing folder both open with no rows.
		assertEquals(0, open().adapter.getCount());
		folder.delete();
		assertEquals(0, open().adapter.getCount());
	}

	@Test public void noFillHidesTheAdArea() {
		privivik_MyCreationActivity activity = Robolectric.buildActivity(privivik_MyCreationActivity.class).create().get();
		// The load is asked for in onCreate; its answer comes later on the main looper.
		assertEquals(View.VISIBLE, activity.findViewById(0x7f0900f0).getVisibility());
		// isIdle false shows the answer is still queued; after idle, with no fill, the area is
		// hidden and its container holds no view.
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
		idle();
		assertEquals(View.GONE, activity.findViewById(0x7f0900f0).getVisibility());
		assertEquals(0, ((android.view.ViewGroup) activity.findViewById(0x7f0900ef)).getChildCount());
	}

	@Test public void thumbnailTapShowsItFullScreenAndATapOutsideClosesIt() throws Exception {
		jpeg("a.jpeg", 1_000_000_000L);
		jpeg("b.jpeg", 2_000_000_000L);
		privivik_MyCreationActivity activity = open();
		// Row 1 is a.jpeg, the older file, since rows run newest first.
		row(activity, 1).findViewById(0x7f0900b3).performClick();
		Dialog preview = ShadowDialog.getLatestDialog();
		assertTrue(preview.isShowing());
		assertEquals(1, privivik_MyCreationActivity.selectedPosition);
		assertNotNull(((ImageView) preview.findViewById(R.id.imgPriview)).getDrawable());
		// A touch outside the dialog closes the preview.
		preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		assertFalse(preview.isShowing());
	}

	@Config(shadows = ScannerShadow.class)
	@Test public void shareAsksThenScansAndOpensAChooser() throws Exception {
		File file = jpeg("a.jpeg", 1_000_000_000L);
		privivik_MyCreationActivity activity = open();
		menu(activity, 0, R.id.music_item);
		assertEquals("Do You Want to Share ?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		// Declining starts nothing; accepting scans the file and opens a chooser.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		menu(activity, 0, R.id.music_item);
		answer(DialogInterface.BUTTON_POSITIVE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The stream is the uri ScannerShadow returned for the file.
		assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.text_share_string)));
		// The share text begins with text_share_string and ends with this app's id parameter.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));
	}

	@Test public void renameGivesTheFileTheTypedName() throws Exception {
		jpeg("a.jpeg", 1_000_000_000L);
		privivik_MyCreationActivity activity = open();
		menu(activity, 0, R.id.rename);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.dialog_edittext)).setText(" trip ");
		// OK trims the spaces and keeps the .jpeg ending, so " trip " becomes trip.jpeg on disk
		// and in the row.
		dialog.findViewById(R.id.tv_ok).performClick();
		assertFalse(dialog.isShowing());
		assertArrayEquals(new String[] {"trip.jpeg"}, folder.list());
		assertEquals("trip.jpeg", ((TextView) row(activity, 0).findViewById(0x7f0900d9)).getText().toString());
		menu(activity, 0, R.id.rename);
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.dialog_edittext)).setText("other");
		// Cancel closes the dialog and leaves the name.
		dialog.findViewById(R.id.tv_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertArrayEquals(new String[] {"trip.jpeg"}, folder.list());
	}

	@Test public void deleteAsksThenRemovesTheFileAndItsRow() throws Exception {
		File a = jpeg("a.jpeg", 1_000_000_000L), b = jpeg("b.jpeg", 2_000_000_000L);
		privivik_MyCreationActivity activity = open();
		// Row 0 is b.jpeg, the newer file.
		menu(activity, 0, R.id.item_delete);
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(b.exists());
		menu(activity, 0, R.id.item_delete);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(b.exists());
		assertEquals(1, activity.adapter.getCount());
		// Deleting while rows remain shows no toast; deleting the last one shows the no-image
		// toast.
		assertEquals(null, ShadowToast.getLatestToast());
		menu(activity, 0, R.id.item_delete);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(a.exists());
		assertEquals(0, activity.adapter.getCount());
		assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
	}

	@Test public void backButtonAndKeyCloseTheScreen() {
		privivik_MyCreationActivity activity = open();
		// The back view, found by raw id, and the back key each finish the screen.
		activity.findViewById(0x7f090094).performClick();
		assertTrue(activity.isFinishing());
		activity = open();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test public void rulesNewestFirstAndRenameOfAMissingName() throws Exception {
		File older = jpeg("older.jpeg", 1_000_000_000L), newer = jpeg("newer.jpeg", 2_000_000_000L);
		File missing = new File(folder, "missing.jpeg");
		File[] files = {missing, older, newer};
		// Newest first; the missing file sorts last because File.lastModified is 0 for a file that
		// does not exist.
		Arrays.sort(files, new FileDateComparator(null));
		assertArrayEquals(new File[] {newer, older, missing}, files);
		// The selected file goes away before OK: nothing is renamed.
		privivik_MyCreationActivity activity = open();
		menu(activity, 0, R.id.rename);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.dialog_edittext)).setText("trip");
		// Row 0 is newer.jpeg, the file chosen for renaming; older.jpeg keeps its name.
		newer.delete();
		dialog.findViewById(R.id.tv_ok).performClick();
		assertArrayEquals(new String[] {"older.jpeg"}, folder.list());
	}
}
