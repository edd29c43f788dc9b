/**
 * Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds (the real SDK can't be had
 * here).
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Nothing to start: the stand-in ads answer by themselves (see adnetwork.AdFill).
    }
}
