/*
 * When run, sets doubleBackPressed on the held LetsGoActivity back to false and does nothing else.
 */
package adsplash;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LetsGoActivity;

public class ResetFlagRunnable implements Runnable
{
	public final LetsGoActivity activity;

	public ResetFlagRunnable(LetsGoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.doubleBackPressed = false;
	}
}
