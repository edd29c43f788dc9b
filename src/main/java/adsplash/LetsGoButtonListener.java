/*
 * Calls showLoadingAndLoadAd on the LetsGoActivity it was built with when tapped; it keeps no
 * other state and ignores the tapped view.
 */
package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LetsGoActivity;

public class LetsGoButtonListener implements View.OnClickListener
{
	public final LetsGoActivity activity;

	public LetsGoButtonListener(LetsGoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.showLoadingAndLoadAd();
	}
}
