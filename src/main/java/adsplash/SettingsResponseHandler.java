/*
 * Receives the server's settings reply for the splash screen and copies its values into AppConfig
 * fields. After parsing, it posts a delayed step on a Handler bound to the current thread's
 * looper. When AppConfig.flag is true, that step is SplashRunnable after 3000 ms, which starts the
 * interstitial. Otherwise it is MainLaunchTask after 5000 ms, which opens MainActivity directly.
 */
package adsplash;

import android.os.Handler;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

/**
 * Parses the settings JSON into AppConfig statics, then schedules the next splash step.
 */
public class SettingsResponseHandler implements Response.Listener {
    public final SplashActivity activity;

    @Override
    public void onResponse(Object response) {
        // The reply is expected as a String, the type a Volley StringRequest delivers.
        String str = (String) response;
        try {
            JSONObject object = new JSONObject(str);
            // A missing "setting" array or a missing key throws JSONException; MainActivity then
            // opens after 5 s, as when ads are off.
            JSONArray jsonArray = object.getJSONArray("setting");
            // Each element overwrites the same AppConfig fields, so the last element wins; an
            // empty array writes nothing and AppConfig.flag keeps its earlier value.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object1 = jsonArray.getJSONObject(i);
               String packageName = object1.getString("packagename");
                AppConfig.flag = object1.getBoolean("flag");
                String fb_app_id_in = object1.getString("fb_app_id_in");
                AppConfig.nativeAdId = object1.getString("fb_native_in");
                String fb_banner = object1.getString("fb_banner");
                // The chained assignment gives interstitialAdId and interstitialPlacementId the
                // same string.
                AppConfig.interstitialAdId = AppConfig.interstitialPlacementId = object1.getString("fb_init");
                AppConfig.adUnitId = object1.getString("admob_int");
                AppConfig.nativeAdUnitId = object1.getString("admob_native");
                AppConfig.latestVersion = object1.getString("version_code");
                String whatsnew_in = object1.getString("whatsnew_in");
                // The chained assignment gives packageId and releasePackageName the same string.
                AppConfig.packageId = AppConfig.releasePackageName = object1.getString("new_package");

            }
            if (AppConfig.flag) {
                new Handler().postDelayed(new SplashRunnable(SettingsResponseHandler.this), 3000);
            } else {
                new Handler().postDelayed(new MainLaunchTask(SettingsResponseHandler.this), 5000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // AppConfig fields assigned before the failing key keep their new values.
            new Handler().postDelayed(new MainLaunchTask(SettingsResponseHandler.this), 5000);
        }
    }

    public SettingsResponseHandler(SplashActivity activity) {
        this.activity = activity;
    }
}
