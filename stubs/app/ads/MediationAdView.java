/** Stand-in for the Google Mobile Ads SDK's mediation ad view (the real SDK can't be had here). */
package app.ads;

public interface MediationAdView {
}
