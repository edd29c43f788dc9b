/*
 * Opens the store entry for AppConfig.packageId through UpdateActivity.openMarket and then exits
 * the app's affinity group.
 */
package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.UpdateActivity;

public class UpdateMarketClickListener implements View.OnClickListener
{
	public final UpdateActivity activity;

	public UpdateMarketClickListener(UpdateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		String link = "market://details?id=" + AppConfig.packageId;
		activity.openMarket(link);
		// Finishing comes after the store is launched, so the app closes behind it.
		activity.finishAffinity();
	}
}
