/*
 * Native-ad configuration type whose constructor passes all nine arguments unchanged to
 * AdConfiguration; it declares no fields or methods of its own.
 */
package app.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationNativeAdConfiguration extends AdConfiguration {

  public MediationNativeAdConfiguration(Context context, String value, Bundle parameters, Bundle extras, boolean flag, Location location, int firstOption, int secondOption, String extraValue) {
    super(context, value, parameters, extras, flag, location, firstOption, secondOption, extraValue);
  }
}
