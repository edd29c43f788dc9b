/*
 * Volley string request that sends this app's package name as form data; the caller's listener and
 * error listener receive the outcome.
 */
package adsplash;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

public class PackageRequest extends StringRequest {
    public final SplashActivity activity;

    public PackageRequest(SplashActivity activity, int method,
                          String url, Response.Listener listener,
                          Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley uses this map as the body for POST and PUT requests; it holds one pair, key
        // "data" with the package name.
        Map<String, String> errorMap = new HashMap<>();
        String pack = activity.getPackageName();
        errorMap.put("data", pack);
        return errorMap;
    }
}
