/*
 * On any Volley failure, shows the error message in a short toast, then opens MainActivity and
 * finishes the splash screen. A network error therefore skips the ad flow instead of leaving the
 * user on the splash.
 */
package adsplash;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.SplashActivity;

public class SettingsErrorHandler implements Response.ErrorListener {
    public final SplashActivity activity;

    public SettingsErrorHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
