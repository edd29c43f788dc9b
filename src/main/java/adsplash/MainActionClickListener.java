/*
 * Forwards each tap to the static MainActivity.shareImage, passing the activity held since
 * construction; the tapped view is ignored.
 */
package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class MainActionClickListener implements View.OnClickListener
{
	public final MainActivity activity;

	public MainActionClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		MainActivity.shareImage(activity);
	}
}
