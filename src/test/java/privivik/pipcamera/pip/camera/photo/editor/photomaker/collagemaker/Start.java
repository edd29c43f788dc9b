/*
 * Starts the manifest's launcher activity under Robolectric, with a MakerServer serving
 * stubs/server/data on the maker.port system property's port (8765 if unset). It then follows at
 * most two screens. Each screen is built from the intent the previous one started and polled until
 * it starts another. Its decor view is then drawn into a PNG under out/screens, named by screen
 * number and class. pointAppAt has to run before the first activity is built, so the app's URLs
 * reach this server.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.MakerServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): runs the manifest's launcher activity under Robolectric with the
 * maker's server stand-in up, waits as a user would, and for each screen that comes to the front
 * prints its name and writes a PNG of its window to out/screens/. It does the launcher's part:
 * the splash and the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test public void start() throws Exception {
		MakerServer server = new MakerServer(new File("stubs/server/data"), Integer.getInteger("maker.port", 8765));
		TestServer.pointAppAt(server);
		File out = new File("out/screens");
		out.mkdirs();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The loop ends after screen 2, or as soon as a screen started nothing and intent is still
		// null.
		for (int screen = 1; screen <= 2 && intent != null; screen++) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("screen " + screen + ": " + activity.getClass().getSimpleName());
			intent = null;
			// Up to 40 steps of 500 ms, 20 s of looper time, for this screen to start the next
			// one.
			for (int step = 0; step < 40 && intent == null; step++) {
				TestServer.waitForWork(Duration.ofMillis(500));
				intent = shadowOf(activity).getNextStartedActivity();
			}
			if (intent == null)
				TestServer.waitForWork(Duration.ofMillis(2000));
			File png = new File(out, screen + "-" + activity.getClass().getSimpleName() + ".png");
			write(activity.getWindow().getDecorView(), png);
			System.out.println("  wrote " + png + (activity.isFinishing() ? " (finished)" : ""));
		}
		server.stop();
	}

	static void write(View view, File png) throws Exception {
		// createBitmap rejects a zero size, which a view that was never laid out reports, so each
		// side is at least 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream stream = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
	}
}
