package adsplash;

import android.annotation.SuppressLint;
import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.UpdateDialog;

/**
 * Leaves from the update dialog by calling finishAffinity on its host activity, which finishes
 * that activity and those below it in the task that share its affinity.
 */
public class UpdateDialogExitListener implements View.OnClickListener
{
	public final UpdateDialog dialog;

	public UpdateDialogExitListener(UpdateDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view)
	{
		dialog.getActivity().finishAffinity();
	}
}
