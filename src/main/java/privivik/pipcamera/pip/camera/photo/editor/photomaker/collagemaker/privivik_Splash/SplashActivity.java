/*
 * A full-screen splash that sends a POST settings request through PackageRequest; the response and
 * error handlers receive this activity. Those handlers continue through the static methods, either
 * loading an interstitial or going straight to LetsGoActivity. adShown becomes true once an ad
 * load starts and false when the splash leaves. Back presses are ignored.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import adloading.AdRequest;
import adloading.InterstitialLoader;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.android.volley.toolbox.Volley;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.facebook.ads.internal.settings.AdInternalSettings;

import adsplash.SplashAdListener;
import adsplash.AppConfig;
import adsplash.SettingsResponseHandler;
import adsplash.SettingsErrorHandler;
import adsplash.PackageRequest;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class SplashActivity extends AppCompatActivity {

	public boolean adShown;
	public InterstitialLoader interstitialAd;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		// Registers this string as an ad test device with the ad SDK before any ad is requested.
		AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

		// request method 1 = POST
		Request request = new PackageRequest(this, 1, AppConfig.settingsUrl, new SettingsResponseHandler(this),new SettingsErrorHandler(this));
		// The timeout starts at 75000 ms with one retry and a backoff multiplier of 1.0. Volley
		// adds the current timeout times the multiplier, so the retry waits 150000 ms.
		request.setRetryPolicy(new DefaultRetryPolicy(75000, 1, 1.0f));
		// Uses a new queue rather than the shared one in AppController.
		Volley.newRequestQueue(this).add(request);
	}

	public final void loadInterstitialAd() {
		interstitialAd = new InterstitialLoader(this);
		interstitialAd.setAdUnitId(AppConfig.adUnitId);

		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.delegate.loadAd(request.internalRequest);

		// The flag is set as soon as the load starts, before the listener is attached.
		adShown = true;
		interstitialAd.setAdListener(new  SplashAdListener(this));
	}



	/**
	 * Clears the flag, opens LetsGoActivity and finishes the splash so that back cannot return to
	 * it. openLetsGoFromAd does the same.
	 */
	public static void openLetsGo(SplashActivity activity) {
		activity.adShown = false;
		activity.startActivity(new Intent(activity, LetsGoActivity.class));
		activity.finish();
	}

	public static void openLetsGoFromAd(SplashActivity activity) {
		activity.adShown = false;
		activity.startActivity(new Intent(activity, LetsGoActivity.class));
		activity.finish();
	}

	public static void startInterstitialAd(SplashActivity activity) {
		activity.loadInterstitialAd();
	}

	public static boolean setAdShown(SplashActivity activity, boolean AdShown) {
		activity.adShown = AdShown;
		return AdShown;
	}

	public static InterstitialLoader getInterstitialAd(SplashActivity activity) {
		return activity.interstitialAd;
	}

	public static boolean isAdShown(SplashActivity activity) {
		return activity.adShown;
	}

	/**
	 * Left empty so that back presses on the splash are ignored.
	 */
	@Override public void onBackPressed() {
	}
}
