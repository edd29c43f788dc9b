/**
 * Stand-in for the Facebook Audience Network SDK's InterstitialAd (the real SDK can't be had
 * here). A load answers "no fill" later on the main looper unless a test set
 * adnetwork.AdFill.texts; a loaded ad's show() reports it displayed, then dismissed.
 */
package com.facebook.ads;

import android.content.Context;

import adnetwork.AdFill;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The placement id is ignored in this stub; the Audience Network SDK requests its ads for that
     * placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdFill.later(() -> {
            loaded = AdFill.fills();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AdFill.later(() -> {
            listener.onInterstitialDisplayed(this);
            AdFill.later(() -> listener.onInterstitialDismissed(this));
        });
        return true;
    }
}
