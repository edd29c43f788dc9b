package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class MainMarketClickListener implements View.OnClickListener
{
	public final MainActivity activity;

	public MainMarketClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Links to this app's own store entry, using the package name at runtime.
		String link = "market://details?id=" + activity.getPackageName();
		activity.openPlayStore(link);
	}
}
