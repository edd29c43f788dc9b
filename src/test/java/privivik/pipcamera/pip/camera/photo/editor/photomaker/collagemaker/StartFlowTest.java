/*
 * Drives the start screens in turn: the splash with its remote settings, the lets-go screen, the
 * update prompt, the web page and the home tiles. Each test builds a fresh activity against a
 * MakerServer. setUp points AppConfig at that server, grants storage and resets the AppConfig
 * fields that tests and settings records overwrite. serverWith swaps in a server whose data holds
 * one settings record, and tearDown stops whichever server is current. Waiting goes through next,
 * which lets the main looper and network threads run until the activity has started a screen that
 * is not a permission prompt.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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
import java.nio.file.Files;
import java.time.Duration;

import adnetwork.AdFill;
import adsplash.AppConfig;
import jsbridge.ImageLoaderFactory;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LetsGoActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.UpdateActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.UpdateDialog;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.WebActivity;
import server.MakerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start flow (issue 5): splash and remote settings, start screen, update prompt, web page, home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
	/**
	 * This app's package: the settings record's file name in serverWith and the starting value of
	 * both AppConfig package fields.
	 */
	static final String PACKAGE = "privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker";
	static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
	/**
	 * The server AppConfig points at; serverWith replaces it and tearDown stops the current one.
	 */
	MakerServer server;

	@Before public void setUp() throws Exception {
		// Port 0 here; pointAppAt reads the address back through server.url(), so no fixed port is
		// needed.
		server = new MakerServer(new File("stubs/server/data"), 0);
		TestServer.pointAppAt(server);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		// These AppConfig fields are static and tests change them, so every test starts from this
		// package and version 1.0.
		AppConfig.packageId = AppConfig.releasePackageName = PACKAGE;
		AppConfig.latestVersion = "1.0";
	}

	@After public void tearDown() {
		server.stop();
	}

	/** A server whose only record for this app is the given JSON. */
	MakerServer serverWith(String record) throws Exception {
		// Lays out settings/<package>.json in a temporary data folder, the one record the new
		// server can serve.
		File data = Files.createTempDirectory("maker").toFile();
		new File(data, "settings").mkdirs();
		Files.write(new File(data, "settings/" + PACKAGE + ".json").toPath(), record.getBytes());
		// The old server is stopped before the new one replaces it, and the app is pointed at the
		// new address.
		server.stop();
		server = new MakerServer(data, 0);
		TestServer.pointAppAt(server);
		return server;
	}

	/** The next screen the activity opens within the time; permission prompts are not screens. */
	static Intent next(Activity activity, Duration time) throws InterruptedException {
		// A one-element array lets the lambda store the intent, since a lambda captures only
		// effectively final locals.
		Intent[] started = new Intent[1];
		TestServer.waitFor(() -> {
			// Robolectric records permission requests as started activities; those are drained so
			// a prompt never counts as the next screen. The result is null when nothing else
			// starts in time.
			do started[0] = shadowOf(activity).getNextStartedActivity();
			while (started[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction()));
			return started[0] != null;
		}, time);
		return started[0];
	}

	static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test public void splashLoadsSettingsThenTriesTheAdAndOpensLetsGo() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Back is ignored while the splash works.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		// 15 s covers loading the settings, trying the ad and opening LetsGo.
		Intent intent = next(splash, Duration.ofSeconds(15));
		assertEquals("ca-app-pub-0000000000000000/1000000001", AppConfig.adUnitId);
		assertEquals("100000000000001_200000000000004", AppConfig.interstitialAdId);
		assertEquals(LetsGoActivity.class.getName(), target(intent));
		assertTrue(splash.isFinishing());
	}

	@Test public void splashRules() throws Exception {
		// flag false: MainActivity after 5 s, with the record's values in AppConfig
		serverWith("{\"packagename\":\"p\",\"flag\":false,\"fb_app_id_in\":\"a\",\"fb_native_in\":\"n\",\"fb_banner\":\"b\","
				+ "\"fb_init\":\"i\",\"admob_int\":\"g\",\"admob_native\":\"gn\",\"version_code\":\"2.5\","
				+ "\"whatsnew_in\":\"w\",\"new_package\":\"com.example.next\"}");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The record's version_code reaching latestVersion shows the settings have loaded; the
		// timings below count from here.
		assertTrue(TestServer.waitFor(() -> "2.5".equals(AppConfig.latestVersion), Duration.ofSeconds(10)));
		// Nothing within 4.5 s, then MainActivity within one more second: the flag-false branch
		// waits about 5 s.
		assertNull(next(splash, Duration.ofMillis(4500)));
		assertEquals(MainActivity.class.getName(), target(next(splash, Duration.ofSeconds(1))));
		// new_package lands in releasePackageName and fb_native_in lands in nativeAdId.
		assertEquals("com.example.next", AppConfig.releasePackageName);
		assertEquals("n", AppConfig.nativeAdId);
		// a record missing a key still opens MainActivity
		serverWith("{\"packagename\":\"p\",\"flag\":false}");
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), target(next(splash, Duration.ofSeconds(12))));
		// server down: the error is shown and MainActivity opens
		server.stop();
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), target(next(splash, Duration.ofSeconds(10))));
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertTrue(splash.isFinishing());
	}

	@Test public void letsGoShowsMoreAppsAsksPermissionsAndStarts() throws Exception {
		// Denied storage makes LetsGo ask for it.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
		LetsGoActivity activity = Robolectric.buildActivity(LetsGoActivity.class).setup().get();
		// With checkActivities on, starting an intent that no installed activity resolves fails,
		// which leads to the toast checked below.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		RecyclerView grid = activity.findViewById(R.id.recyclerView);
		// The more-apps adapter is set only once the list arrives from the server.
		assertTrue(TestServer.waitFor(() -> grid.getAdapter() != null, Duration.ofSeconds(10)));
		assertEquals(3, grid.getAdapter().getItemCount());
		assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
		// Three entries in three columns, and none links to this app's own package.
		assertFalse(activity.items.stream().anyMatch(app -> app.link.endsWith(PACKAGE)));
		// Measuring and laying out the RecyclerView is what creates its row views.
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 480, 800);
		grid.getChildAt(0).findViewById(R.id.app_container).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

		Object asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
		// A result with a denial asks again, giving a new request; all granted asks no more, so
		// the last request stays the same object.
		activity.onRequestPermissionsResult(1, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
		// Arguments are evaluated left to right, so the old request is compared and asked then
		// holds the new one.
		assertNotSame(asked, asked = shadowOf(activity).getLastRequestedPermission());
		activity.onRequestPermissionsResult(1, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		assertSame(asked, shadowOf(activity).getLastRequestedPermission());

		// Turned off again so the start of MainActivity is recorded instead of checked.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		activity.findViewById(R.id.letsgo_button).performClick();
		assertEquals(MainActivity.class.getName(), target(next(activity, Duration.ofSeconds(2))));
		// The last dialog shown is closed by the time MainActivity opens.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test public void letsGoUpdateRulesAndBack() throws Exception {
		LetsGoActivity activity = Robolectric.buildActivity(LetsGoActivity.class).setup().get();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Each case is releasePackageName, latestVersion and the expected screen. The same package
		// prompts at 1.10 and opens nothing at 0.9, and a different release package prompts even
		// at 1.0.
		String[][] cases = {{PACKAGE, "1.10", UpdateActivity.class.getName()}, {PACKAGE, "0.9", null},
				{"com.example.next", "1.0", UpdateActivity.class.getName()}};
		for (String[] c : cases) {
			AppConfig.releasePackageName = c[0];
			AppConfig.latestVersion = c[1];
			activity.checkForUpdate();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(c[0] + " " + c[1], c[2], intent == null ? null : target(intent));
		}
		// The first back only warns. After 2.1 s the warning has lapsed, so the next back warns
		// again; only an immediate second back finishes.
		activity.onBackPressed();
		assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
		TestServer.waitForWork(Duration.ofMillis(2100));
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test public void updatePromptOpensTheNewPackageOrExits() {
		// The update link is built from packageId, so packageId is set before the screen is built.
		AppConfig.packageId = "com.example.next";
		UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		activity.findViewById(R.id.update_button).performClick();
		assertEquals(Uri.parse("market://details?id=com.example.next"), shadowOf(activity).getNextStartedActivity().getData());
		assertTrue(activity.isFinishing());
		// A second instance, since the first is already finishing.
		UpdateActivity other = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		other.findViewById(R.id.exit_button).performClick();
		assertTrue(other.isFinishing());

		UpdateActivity host = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		UpdateDialog dialog = new UpdateDialog();
		dialog.show(host.getFragmentManager(), "update");
		// Runs the show transaction now so the dialog has a view to click.
		host.getFragmentManager().executePendingTransactions();
		dialog.getView().findViewById(R.id.update_button).performClick();
		assertEquals(Uri.parse("market://details?id=com.example.next"), shadowOf(host).getNextStartedActivity().getData());
		dialog.getView().findViewById(R.id.exit_button).performClick();
		// Exit in the dialog finishes the host activity.
		assertTrue(host.isFinishing());
	}

	@Test public void webPageLoadsTheMakersPageAndRoutesLinks() {
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		WebView web = activity.webView;
		// The page address is AppConfig.webPageUrl as set by pointAppAt.
		assertEquals(server.url() + "/page", shadowOf(web).getLastLoadedUrl());
		// Web links stay in the WebView (false); market: links are taken (true) and started as an
		// outside activity.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/"));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=x"));
		assertEquals(Uri.parse("market://details?id=x"), shadowOf(activity).getNextStartedActivity().getData());
		// a link that no app opens is dropped
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Still reported as handled with checkActivities on, and the failed start is not thrown
		// out of the client.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=y"));
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		// The error description comes back as the toast text.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.com/");
		assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
	}

	@Test public void homeTiles() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// 200 ms lets the native ad answer; with no fill the ad area is gone.
		TestServer.waitForWork(Duration.ofMillis(200));
		assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());

		activity.findViewById(R.id.optionOne).performClick();
		// With Duration.ZERO, waitFor checks once, takes no step and idles, so next returns the
		// intent the click already recorded.
		assertTrue(next(activity, Duration.ZERO).getDataString().contains("developer?id="));
		activity.findViewById(R.id.optionTwo).performClick();
		assertEquals(WebActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
		activity.findViewById(R.id.optionThree).performClick();
		// Share is a chooser whose wrapped intent streams a content uri for an image written to
		// the external cache.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
		assertTrue(new File(activity.getExternalCacheDir(), "image.png").length() > 0);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.optionFour).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

		activity.findViewById(R.id.optionFive).performClick();
		Intent pick = next(activity, Duration.ZERO);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri photo = Uri.parse("content://media/external/images/media/7");
		// Delivers the pick result; the chosen uri is kept in ImageLoaderFactory.selectedImageUri
		// for the editor that opens.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		assertEquals(privivik_PIPPhotoActivity.class.getName(), target(next(activity, Duration.ofSeconds(2))));
		assertEquals(photo, ImageLoaderFactory.selectedImageUri);
		activity.findViewById(R.id.optionSix).performClick();
		assertEquals(privivik_MyCreationActivity.class.getName(), target(next(activity, Duration.ofSeconds(2))));

		// Back twice in a row finishes home; a single back does not.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		// a filled native ad shows in the ad area
		AdFill.texts = new String[] {"Maker", "Body", "Install"};
		// AdFill.texts is static, so the finally clears it and later tests see no fill again.
		try {
			activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			TestServer.waitForWork(Duration.ofMillis(200));
			assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
			assertEquals("Maker", ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
		} finally {
			AdFill.texts = null;
		}
	}
}
