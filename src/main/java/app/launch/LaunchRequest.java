/*
 * Keeps no state: the constructor accepts a context, interstitial loader, bundle and mediation
 * listener and stores none of them.
 */
package app.launch;

import adnetwork.MediationEventListener;

import android.content.Context;
import android.os.Bundle;

import app.ads.InterstitialLoader;

public class LaunchRequest {
  public LaunchRequest(Context paramContext, InterstitialLoader paramInterstitialLoader, Bundle paramBundle, MediationEventListener paramMediationEventListener) {}
}
