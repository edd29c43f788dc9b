package adsplash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.WebActivity;

public class WebViewErrorClient extends WebViewClient
{
	public final WebActivity activity;

	public WebViewErrorClient(WebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl)
	{
		// A load error only shows a short toast. The page is left as it is.
		Toast.makeText(activity, description, Toast.LENGTH_SHORT)
		     .show();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url)
	{
		// Returning false keeps http and https links inside the WebView.
		if (url.startsWith("http:") || url.startsWith("https:"))
		{
			return false;
		}

		// Any other scheme goes to an outside app through ACTION_VIEW, and is dropped when no app
		// takes it. Returning true stops the WebView from loading it.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse
				(url));
		try
		{
			activity.startActivity(browserIntent);
		}
		catch (ActivityNotFoundException e)
		{
		}
		return true;
	}
}
