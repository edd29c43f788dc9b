/*
 * Sends each tap to MainActivity.openPlayStore with a fixed developer-page web URL, which is
 * joined from two string pieces into one address.
 */
package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class DeveloperLinkClickListener implements View.OnClickListener
{
	public final MainActivity activity;

	public DeveloperLinkClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		String link = "https://play.google" +
				".com/store/apps/developer?id=Example+Studio";
		activity.openPlayStore(link);
	}
}
