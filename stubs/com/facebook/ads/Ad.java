/** Stand-in for the Facebook Audience Network SDK's Ad (the real SDK can't be had here). */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
