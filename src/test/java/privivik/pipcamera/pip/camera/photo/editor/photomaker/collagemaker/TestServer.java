/*
 * pointAppAt writes the server's address and its settings, more-apps and page paths into static
 * AppConfig fields. It must run before an activity reads them, and again whenever the server is
 * replaced.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import adsplash.AppConfig;
import server.MakerServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: points AppConfig at a running server stand-in and lets time pass on the main looper
 * while network threads (Volley, Glide) do their work.
 */
public class TestServer {

	public static void pointAppAt(MakerServer server) {
		AppConfig.serverUrl = server.url();
		AppConfig.settingsUrl = server.url() + "/settings";
		AppConfig.moreAppsUrl = server.url() + "/moreapps";
		AppConfig.webPageUrl = server.url() + "/page";
	}

	/** Runs the main looper for the given clock time, in small steps with real time for other threads. */
	public static void waitForWork(Duration time) throws InterruptedException {
		waitFor(() -> false, time);
	}

	/** Like waitForWork, but stops as soon as the condition holds; returns whether it held. */
	public static boolean waitFor(BooleanSupplier condition, Duration time) throws InterruptedException {
		boolean held;
		// The condition is checked before each step, so one that already holds, or Duration.ZERO,
		// takes no step. done counts looper time, so 500 ms is five steps, each with 20 ms of real
		// sleep.
		for (long done = 0; !(held = condition.getAsBoolean()) && done < time.toMillis(); done += 100) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		// A last idle runs whatever is due; held still reflects the check made before it.
		shadowOf(Looper.getMainLooper()).idle();
		return held;
	}
}
