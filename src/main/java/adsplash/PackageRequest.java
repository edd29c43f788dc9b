package adsplash;

import java.util.HashMap;
import java.util.Map;

import network.JsonRequester;
import requests.JsonRequest;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

/**
 * Settings request that sends the app's package name as the "data" form parameter.
 */
public class PackageRequest extends JsonRequest {
    public final SplashActivity activity;

    public PackageRequest(SplashActivity activity, int method,
                          String url, JsonRequester.SuccessListener listener,
                          JsonRequester.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call and holds only the one key.
        Map<String, String> errorMap = new HashMap<>();
        String pack = activity.getPackageName();
        errorMap.put("data", pack);
        return errorMap;
    }
}
