/*
 * An Application subclass that stores itself in a static instance when created and initializes
 * Audience Network ads. It also builds one Volley request queue lazily and shares it across the
 * app. getInstance returns null until onCreate has run.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import android.app.Application;
import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkAds;

public class AppController extends Application {

	public static final String TAG = "AppController";

	public RequestQueue requestQueue;

	public static AppController instance;

	public static synchronized AppController getInstance() {
		return instance;
	}

	public <T> void addToRequestQueue(Request<T> req, String tag) {
		// An empty or null tag falls back to "AppController", so every queued request carries a
		// tag.
		req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
		getRequestQueue().add(req);
	}

	public RequestQueue getRequestQueue() {
		// Created on first use with the application context, so the queue is not tied to any one
		// activity's lifetime.
		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		return requestQueue;
	}

	@Override public void onCreate() {
		super.onCreate();
		instance = this;
		AudienceNetworkAds.initialize(this);
	}
}
