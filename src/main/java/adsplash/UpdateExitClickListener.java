/*
 * Closes the update screen, and the activities beneath it that share its affinity, by calling
 * finishAffinity on the UpdateActivity held since construction.
 */
package adsplash;

import android.annotation.SuppressLint;
import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.UpdateActivity;

public class UpdateExitClickListener implements View.OnClickListener
{
	public final UpdateActivity activity;

	public UpdateExitClickListener(UpdateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view)
	{
		activity.finishAffinity();
	}
}
