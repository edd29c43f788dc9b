/*
 * Shows the update prompt and hands this activity to the two button listeners. openMarket is its
 * helper for opening a link with ACTION_VIEW.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import adsplash.UpdateExitClickListener;
import adsplash.UpdateMarketClickListener;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

/**
 * Update prompt: one button opens the store entry of the new package, the other exits.
 */
public class UpdateActivity extends AppCompatActivity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_prompt);
		findViewById(R.id.update_button).setOnClickListener(new UpdateMarketClickListener(this));
		findViewById(R.id.exit_button).setOnClickListener(new UpdateExitClickListener(this));
	}

	/**
	 * With no app to handle the link, this shows a toast instead of crashing.
	 */
	public void openMarket(String link) {
		try {
			// The link is parsed as given, and any app that handles the uri may open it.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		} catch (ActivityNotFoundException e) {
			// The activity stays on screen after the toast, so the user can still press exit.
			Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
	}
}
