/*
 * Opens WebActivity when tapped. The Intent takes the application context only to name the
 * component, while the activity itself starts it, so the new screen joins the activity's task.
 */
package adsplash;

import android.content.Intent;
import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.WebActivity;

public class MoreWebClickListener implements View.OnClickListener
{
	public final MainActivity activity;

	public MoreWebClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity
				(new Intent(activity.getApplicationContext(), WebActivity.class));
	}
}
