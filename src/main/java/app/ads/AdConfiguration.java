/*
 * Base type for ad request settings; its constructor accepts nine arguments and stores none of
 * them.
 */
package app.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdConfiguration {

  public AdConfiguration(Context context, String value, Bundle parameters, Bundle extras, boolean flag, Location location, int firstOption, int secondOption, String extraValue) {
  }
}
