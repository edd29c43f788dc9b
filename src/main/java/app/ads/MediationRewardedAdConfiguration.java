/*
 * Rewarded-ad configuration type whose constructor passes the nine shared arguments unchanged to
 * AdConfiguration, with the event listener as a tenth constructor argument; it declares no fields
 * or methods of its own.
 */
package app.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import mediation.MediationEventListener;

public class MediationRewardedAdConfiguration extends AdConfiguration {

  public MediationRewardedAdConfiguration(Context context, String value, Bundle parameters, Bundle extras, boolean flag, Location location, int firstOption, int secondOption, String extraValue, MediationEventListener eventListener) {
    super(context, value, parameters, extras, flag, location, firstOption, secondOption, extraValue);
  }
}
