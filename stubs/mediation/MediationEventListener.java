/**
 * Stand-in for the Google Mobile Ads SDK's mediation event listener (the real SDK can't be had
 * here).
 */
package mediation;

public interface MediationEventListener {
}
