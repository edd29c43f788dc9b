/*
 * Read-only accessor interface for ad targeting values; three of its getters are deprecated, and
 * nothing here sets any value.
 */
package app.ads;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface AdTargetingOptions {

  Location getLocation();

  @Deprecated
  Date getBirthday();

  boolean isTestDevice();

  @Deprecated
  boolean isDesignedForFamilies();

  Set<String> getKeywords();

  int getAgeGroup();

  @Deprecated
  int getGender();
}
