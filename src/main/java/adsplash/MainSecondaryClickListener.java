/*
 * A click listener whose only state is the MainActivity reference captured at construction; the
 * clicked view is never inspected, so it can be set on any view.
 */
package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class MainSecondaryClickListener implements View.OnClickListener
{
	public final MainActivity activity;

	public MainSecondaryClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The tap goes to MainActivity.startGalleryPick with this activity.
		MainActivity.startGalleryPick(activity);
	}
}
