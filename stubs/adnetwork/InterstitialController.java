/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (the real SDK can't be had here). A load
 * answers "no fill" (onAdFailedToLoad(3)) later on the main looper unless a test set AdFill.texts;
 * a loaded ad's show() reports it opened, then closed.
 */
package adnetwork;

import android.content.Context;

import adloading.AdRequest;

public class InterstitialController {
    /**
     * The SDK splits the ad (isLoaded, show) from its loader (loadAd, reload);
     * here both are this object.
     */
    public final InterstitialController ad = this;
    public final InterstitialController delegate = this;
    private AdListenerBase listener;
    private AdRequest request;
    private boolean loaded;

    public InterstitialController(Context context) {
    }

    /**
     * The unit id is ignored in this stub, unlike the Google Mobile Ads SDK, whose loadAd throws
     * IllegalStateException when no ad unit id was set first.
     */
    public void setAdUnitId(String adUnitId) {
        // Every unit id gets the same answer here.
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    /** The answer reaches the listener set by then. */
    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = false;
        AdFill.later(() -> {
            loaded = AdFill.fills();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void reload() {
        loadAd(request);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdFill.later(() -> {
            listener.onAdOpened();
            AdFill.later(listener::onAdClosed);
        });
    }
}
