/*
 * Opens MainActivity from the splash activity held by the settings handler, then finishes that
 * splash so Back does not return to it.
 */
package adsplash;

import android.content.Intent;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class MainLaunchTask implements Runnable {
    public final SettingsResponseHandler holder;

    public MainLaunchTask(SettingsResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Intent i = new Intent(holder.activity, MainActivity.class);
        holder.activity.startActivity(i);
        holder.activity.finish();
    }
}
