package adsplash;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.UpdateDialog;

public class UpdateDialogMarketListener implements View.OnClickListener
{
	public final UpdateDialog dialog;

	public UpdateDialogMarketListener(UpdateDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		String link = "market://details?id=" + AppConfig.packageId;
		dialog.openMarketLink(link);
	}
}
