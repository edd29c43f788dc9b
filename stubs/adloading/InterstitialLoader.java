/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd under the name the app uses (the real
 * SDK can't be had here).
 */
package adloading;

import android.content.Context;

import adnetwork.InterstitialController;

public class InterstitialLoader extends InterstitialController {
    public InterstitialLoader(Context context) {
        super(context);
    }
}
