package adsplash;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LetsGoActivity;

public class MoreAppsErrorListener implements network.JsonRequester.ErrorListener
{
	public MoreAppsErrorListener(LetsGoActivity activity)
	{
	}

	@Override
	public void onErrorResponse(network.RequestError error)
	{
		// The failure is only logged. No item is added and no adapter is set.
		network.Logger.log("", "Error: " + error.getMessage());
	}
}
