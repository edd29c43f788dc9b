/*
 * Puts the update prompt layout into a DialogFragment and gives each of its two buttons a listener
 * built with this fragment: UpdateDialogMarketListener on the update button and
 * UpdateDialogExitListener on the exit button. openMarketLink starts an ACTION_VIEW intent for the
 * given link string. If no activity can handle that intent, it shows a long toast.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import adsplash.UpdateDialogExitListener;
import adsplash.UpdateDialogMarketListener;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

/**
 * The update prompt as a dialog over the hosting activity, with the same two buttons.
 */
public class UpdateDialog extends DialogFragment {

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.update_prompt, container, false);
		view.findViewById(R.id.update_button).setOnClickListener(new UpdateDialogMarketListener(this));
		view.findViewById(R.id.exit_button).setOnClickListener(new UpdateDialogExitListener(this));
		return view;
	}

	/**
	 * With no app to handle the link, this shows a toast instead of crashing.
	 */
	public void openMarketLink(String link) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getActivity(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
	}
}
