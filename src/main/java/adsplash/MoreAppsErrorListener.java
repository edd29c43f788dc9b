/*
 * Logs Volley errors; the constructor ignores its activity argument.
 */
package adsplash;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LetsGoActivity;

public class MoreAppsErrorListener implements com.android.volley.Response.ErrorListener
{
	public MoreAppsErrorListener(LetsGoActivity activity)
	{
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error)
	{
		// Passing the text as a %s argument stops any percent signs in it from acting as format
		// codes.
		com.android.volley.VolleyLog.e("%s", "Error: " + error.getMessage());
	}
}
