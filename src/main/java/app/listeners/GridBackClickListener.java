/*
 * Makes a back button on the grid screen behave exactly like the system back key by calling the
 * activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPGridAcivity;

/**
 * Routes through onBackPressed so that the activity's own back handling applies.
 */
public class GridBackClickListener implements View.OnClickListener  {

    public final privivik_PIPGridAcivity activity;

    public GridBackClickListener(privivik_PIPGridAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
