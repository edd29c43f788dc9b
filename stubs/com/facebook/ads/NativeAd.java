/**
 * Stand-in for the Facebook Audience Network SDK's NativeAd (the real SDK can't be had here). A
 * load answers "no fill" later on the main looper unless a test set adnetwork.AdFill.texts; a
 * loaded ad's texts are those.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdFill;

public class NativeAd implements Ad {
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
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

    private String text(int index) {
        return loaded ? AdFill.text(index) : null;
    }

    public String getAdvertiserName() {
        return text(0);
    }

    public String getAdBodyText() {
        return text(1);
    }

    public String getAdCallToAction() {
        return text(2);
    }

    public boolean hasCallToAction() {
        return text(2) != null;
    }

    public String getAdSocialContext() {
        return text(3);
    }

    public String getSponsoredTranslation() {
        // A fixed English word in this stub; the Audience Network SDK gives a localized one.
        return loaded ? "Sponsored" : null;
    }

    /** A click on one of clickViews reports onAdClicked. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
            List<View> clickViews) {
        // The view, media view and icon view are ignored and onLoggingImpression is never called
        // here, unlike the Audience Network SDK, which fills the media and icon views and logs
        // impressions.
        unregisterView();
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> listener.onAdClicked(this));
            clickableViews.add(clickView);
        }
    }

    /** Drops the listener and the views, so a pending load reports nothing. */
    public void destroy() {
        unregisterView();
        listener = null;
    }

    public void unregisterView() {
        for (View clickView : clickableViews) {
            clickView.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
