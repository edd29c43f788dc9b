/*
 * The screen opened after the splash. It goes full screen, prepares a three-column grid, asks for
 * storage permissions, and sends a GET request for a more-apps list; the response and error
 * listeners receive this activity. It then checks the package name and version against AppConfig.
 * The static accessors let those listeners reach the item list, adapter, layout manager and
 * recycler view. showLoadingAndLoadAd shows a non-cancelable LoadingDialog while an interstitial
 * loads. Back must be pressed twice within 2000 ms to leave.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import adloading.AdRequest;
import adloading.InterstitialLoader;

import com.android.volley.toolbox.StringRequest;


import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import adsplash.AppConfig;
import adsplash.AppListAdapter;
import adsplash.AdConfig;
import adsplash.LetsGoButtonListener;
import adsplash.MoreAppsResponseListener;
import adsplash.MoreAppsErrorListener;
import adsplash.ResetFlagRunnable;
import adsplash.SplashAdLoadListener;

import java.util.ArrayList;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class LetsGoActivity extends AppCompatActivity {

	public AppListAdapter adapter;
	/**
	 * Starts empty and is handed out by reference through getItems, so changes made through that
	 * reference change this list.
	 */
	public ArrayList<AdConfig> items = new ArrayList<>();
	public RecyclerView recyclerView;;
	public GridLayoutManager layoutManager;
	/**
	 * This tag is passed to addToRequestQueue, so the more-apps request can be found or cancelled
	 * by it in the shared queue.
	 */
	public String requestTag = "string_req";
	public ImageView startButton;
	public boolean doubleBackPressed;

	@SuppressLint("WrongConstant")
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_lets_go);
		PreferenceManager.getDefaultSharedPreferences(LetsGoActivity.this.getApplicationContext());
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setFocusable(false);
		// The grid has three spans, scrolls vertically and is not reversed. It is not attached to
		// recyclerView here but is exposed through getLayoutManager.
		layoutManager = new GridLayoutManager(LetsGoActivity.this, 3,LinearLayoutManager.VERTICAL,false);
		startButton = (ImageView) findViewById(R.id.letsgo_button);
		startButton.setOnClickListener(new LetsGoButtonListener(this));

		// Request code 1 here matches case 1 in onRequestPermissionsResult.
		if (!hasStoragePermission()) {
			ActivityCompat.requestPermissions(this,
					new String[] { "android.permission.WRITE_EXTERNAL_STORAGE",
							"android.permission.READ_EXTERNAL_STORAGE" }, 1);
		}
		// request method 0 = GET
		StringRequest request = new StringRequest(0, AppConfig.moreAppsUrl, new MoreAppsResponseListener(this), new MoreAppsErrorListener(this));
		AppController.getInstance().addToRequestQueue(request, requestTag);
		// The version check runs at once and does not wait for the more-apps response.
		checkForUpdate();
	}

	@Override public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {

		switch (i) {
			case 1:
				// An empty result array does nothing. Otherwise, index 0 is WRITE and index 1 is
				// READ, following the order in the request array. If either one is denied, the
				// same request is sent again.
				if (grantResults.length > 0) {
					boolean readCheck = grantResults[1] == PackageManager.PERMISSION_GRANTED;
					boolean writeCheck = grantResults[0] == PackageManager.PERMISSION_GRANTED;

					if (!(readCheck && writeCheck && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
							&& (grantResults[0] == PackageManager.PERMISSION_GRANTED)
							&& (grantResults[0] == PackageManager.PERMISSION_GRANTED)
							&& (grantResults[0] == PackageManager.PERMISSION_GRANTED))) {

						ActivityCompat.requestPermissions(this,
								new String[] { "android.permission.WRITE_EXTERNAL_STORAGE",
										"android.permission.READ_EXTERNAL_STORAGE" },
								1);
					}
					return;
				}
				return;
			default:
				return;
		}
	}


	/**
	 * The dialog is shown before the load starts and is passed to SplashAdLoadListener together
	 * with the loader.
	 */
	public void showLoadingAndLoadAd() {
		LoadingDialog dialog = new LoadingDialog();
		dialog.setCancelable(false);
		dialog.show(getFragmentManager(), "");

		InterstitialLoader adLoader = new InterstitialLoader(this);
		adLoader.setAdUnitId(AppConfig.adUnitId);

		AdRequest request = new AdRequest.Builder().build();
		// The load goes through the loader's delegate with the request's internal form.
		adLoader.delegate.loadAd(request.internalRequest);

		adLoader.setAdListener(new SplashAdLoadListener(this, adLoader, dialog));
	}

	public static AppListAdapter setAdapter(LetsGoActivity activity, AppListAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static ArrayList getItems(LetsGoActivity activity) {
		return activity.items;
	}

	public static AppListAdapter getAdapter(LetsGoActivity activity) {
		return activity.adapter;
	}

	public static GridLayoutManager getLayoutManager(LetsGoActivity activity) {
		return activity.layoutManager;
	}

	public static RecyclerView getRecyclerView(LetsGoActivity activity) {
		return activity.recyclerView;
	}

	@SuppressLint("NewApi")
	@Override public void onBackPressed() {
		// The first press sets the flag, shows a toast and posts ResetFlagRunnable to run after
		// 2000 ms. A second press while the flag is still set passes to the default back handling.
		if (doubleBackPressed) {
			super.onBackPressed();
			return;
		}
		this.doubleBackPressed = true;
		Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
		new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
	}

	public void openUpdateActivity() {
		startActivity(new Intent(this, UpdateActivity.class));
	}

	public boolean hasStoragePermission() {
		// Returns true only when both WRITE and READ external storage are granted.
		return (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
				&& (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE")
				== PackageManager.PERMISSION_GRANTED));
	}

	/**
	 * If the package name differs from AppConfig.releasePackageName, ignoring case, UpdateActivity
	 * opens. Otherwise both versions are compared as floats: installed 1.2 against latest 1.3
	 * opens UpdateActivity, while 1.4 against 1.3, or two equal versions, do nothing. Only
	 * NameNotFoundException is caught, so a non-numeric version string raises
	 * NumberFormatException from onCreate.
	 */
	public void checkForUpdate() {
		if (!AppConfig.releasePackageName.equalsIgnoreCase(getPackageName())) {
			openUpdateActivity();
		} else {
			try {
				PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				if (Float.compare(Float.parseFloat(packageInfo.versionName),Float.parseFloat(AppConfig.latestVersion)) > 0) {
					return;
				}
				if (Float.compare(Float.parseFloat(packageInfo.versionName), Float.parseFloat(AppConfig.latestVersion)) < 0) {
					startActivity(new Intent(this, UpdateActivity.class));
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
