/** Stand-in for the Google Mobile Ads SDK's MediationAdRequest (the real SDK can't be had here). */
package mediation;

public interface MediationAdRequest {
}
