/*
 * Ad event callback for the creation screen. On a load failure it hides the activity's adContainer
 * and logs the error code; the click and close callbacks only write a log line, and the remaining
 * callbacks do nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class CreationAdListener extends Wa.b_2 {

    public final privivik_MyCreationActivity activity;

    public CreationAdListener(privivik_MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void E() {
        Log.e("Dev's", "native click : ");
    }

    @Override
    public void a() {
        Log.e("Dev's", "native closed : ");
    }

    @Override
    public void a(int errorCode) {
        // GONE rather than INVISIBLE, so the failed ad slot takes no space in the layout.
        activity.adContainer.setVisibility(View.GONE);
        Log.e("Dev's", "Failed to load native: " + errorCode);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
