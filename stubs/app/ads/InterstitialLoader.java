/**
 * Stand-in for the Google Mobile Ads SDK's mediation interstitial adapter (the real SDK can't be
 * had here).
 */
package app.ads;

public interface InterstitialLoader {
}
