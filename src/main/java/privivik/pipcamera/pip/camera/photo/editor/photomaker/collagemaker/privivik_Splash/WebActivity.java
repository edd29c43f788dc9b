/*
 * Builds a WebView in code as the activity's whole content, gives it a WebViewErrorClient bound to
 * this activity, and loads the address held in AppConfig.webPageUrl.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import adsplash.AppConfig;
import adsplash.WebViewErrorClient;

/**
 * Shows the maker's web page; WebViewErrorClient keeps web links inside and reports load errors.
 */
public class WebActivity extends AppCompatActivity {
	public WebView webView;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		// The client is set before loadUrl so that the first page load already goes through it.
		webView.setWebViewClient(new WebViewErrorClient(this));
		setContentView(webView);
		webView.loadUrl(AppConfig.webPageUrl);
	}
}
