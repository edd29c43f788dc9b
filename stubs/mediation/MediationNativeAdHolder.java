/**
 * Stand-in for the Google Mobile Ads SDK's mediation native ad holder (the real SDK can't be had
 * here).
 */
package mediation;

public interface MediationNativeAdHolder {
}
