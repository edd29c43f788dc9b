/**
 * Stand-in for a Google Mobile Ads SDK mediation event listener (the real SDK can't be had here).
 */
package adnetwork;

public interface MediationEventListener {
}
