/** Stand-in for the Google Mobile Ads SDK's initializer (the real SDK can't be had here). */
package jsbridge;

import android.content.Context;

import adnetwork.AdFill;
import app.ads.AdInitializationListener;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    /** Nothing to start here; a listener hears of it later on the main looper. */
    public void init(Context context, String appId, Object settings,
            AdInitializationListener listener) {
        if (listener != null) {
            AdFill.later(() -> listener.onInitialized(context));
        }
    }
}
