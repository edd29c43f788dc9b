/*
 * Forwards each tap to showInterstitialAd on the MainActivity given at construction; the tapped
 * view is ignored.
 */
package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class MainMoreClickListener implements View.OnClickListener
{
	public final MainActivity activity;

	public MainMoreClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.showInterstitialAd();
	}
}
