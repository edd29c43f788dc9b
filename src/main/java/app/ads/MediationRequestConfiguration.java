/*
 * Takes a mediation request and a Bundle at construction but keeps neither.
 */
package app.ads;

import android.os.Bundle;

import mediation.MediationAdRequest;

public class MediationRequestConfiguration {

  public MediationRequestConfiguration(MediationAdRequest adRequest, Bundle bundle) {
  }
}
