/**
 * Stand-in for the Facebook Audience Network SDK's AdListener (the real SDK can't be had here):
 * the callbacks every ad format shares.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
