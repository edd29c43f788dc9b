/*
 * Robolectric tests for the PIP frame-picker grid: it shows its title and 31 asset thumbnails, a
 * tapped frame's position travels back to the photo editor and loads the overlay there, and back
 * or either close control leaves without a result. open() takes a fresh grid through setup(). The
 * round-trip test instead builds the grid from the very intent the editor started, so the grid's
 * result can be handed back with receiveResult. Images load off the test thread, so two tests poll
 * while idling the main looper.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Frame grid (issue 7): the 31 thumbnails, a choice going back to the editor, leaving without one.
 */
@RunWith(RobolectricTestRunner.class)
public class PipGridTest {
	/**
	 * setup() runs create, start, post-create and resume and makes the window visible, so the
	 * views and the adapter exist when get() returns.
	 */
	static ActivityController<privivik_PIPGridAcivity> open() {
		return Robolectric.buildActivity(privivik_PIPGridAcivity.class).setup();
	}

	@Test public void showsThe31ThumbnailsTitledPip() throws Exception {
		privivik_PIPGridAcivity grid = open().get();
		assertEquals("PIP", ((TextView) grid.findViewById(0x7f09017a)).getText().toString());
		GridView gridView = grid.findViewById(0x7f090006);
		assertEquals(31, gridView.getAdapter().getCount());
		for (int i = 0; i < 31; i++) {
			assertEquals("assets://pip_thumbs/" + i + ".png", grid.items.get(i).path);
			grid.getAssets().open("pip_thumbs/" + i + ".png").close();
		}
		// UIL decodes on its own threads and shows the bitmap through the main looper.
		ImageView first = (ImageView) gridView.getChildAt(0);
		// Polls up to 100 times at 50 ms, about 5 s in all, idling the main looper each time so
		// the posted display step can set the drawable.
		for (int i = 0; i < 100 && first.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(first.getDrawable());
	}

	@Test public void tapReturnsTheFramePositionToTheEditor() throws Exception {
		privivik_PIPPhotoActivity editor = Robolectric.buildActivity(privivik_PIPPhotoActivity.class).setup().get();
		// The editor holds a photo, as after the photo source was picked.
		editor.scaledBitmap = Bitmap.createBitmap(editor.targetWidth, editor.targetHeight, Bitmap.Config.ARGB_8888);
		editor.pickMode = 0;
		// launchPicker starts the grid from the editor. The captured intent then builds the grid,
		// so the grid's result can be returned against that same intent.
		privivik_PIPPhotoActivity.launchPicker(editor);
		Intent started = shadowOf(editor).getNextStartedActivity();
		privivik_PIPGridAcivity grid = Robolectric.buildActivity(privivik_PIPGridAcivity.class, started).setup().get();
		GridView gridView = grid.findViewById(0x7f090006);
		// Index 30 is the last of the 31 frames. Clicking the view the adapter returns for it must
		// finish the grid with RESULT_OK, fromAsset true and position 30.
		gridView.getAdapter().getView(30, null, gridView).performClick();
		assertTrue(grid.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
		Intent result = shadowOf(grid).getResultIntent();
		assertTrue(result.getBooleanExtra("fromAsset", false));
		assertEquals(30, result.getIntExtra("position", -1));
		// Cleared so that the poll below waits for the bitmap loaded from this result, not for one
		// that was already set.
		editor.overlayBitmap = null;
		shadowOf(editor).receiveResult(started, Activity.RESULT_OK, result);
		assertEquals(30, privivik_PIPPhotoActivity.assetPosition);
		for (int i = 0; i < 100 && editor.overlayBitmap == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(editor.overlayBitmap);
	}

	@Test public void backAndCloseLeaveWithoutAChoice() {
		// View.NO_ID marks the round that presses the hardware back key instead of clicking a
		// view. Each round uses a fresh grid.
		for (int id : new int[] {0x7f09004d, 0x7f09004e, View.NO_ID}) {
			privivik_PIPGridAcivity grid = open().get();
			if (id == View.NO_ID) {
				// Activity's default handling acts on the key-up that follows a tracked key-down,
				// so both events are sent.
				grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				grid.findViewById(id).performClick();
			}
			assertTrue(grid.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(grid).getResultCode());
			// A null result intent means no position or other extras go back to the caller.
			assertNull(shadowOf(grid).getResultIntent());
		}
	}
}
