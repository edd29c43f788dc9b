/*
 * Deprecated mapper that holds app-install ad assets in public fields and adds no behavior beyond
 * NativeAdMapperBase.
 */
package app.ads;

import java.util.List;

import data.NativeAdData;

@Deprecated
public class LegacyAppInstallAdMapper extends NativeAdMapperBase {
  public String headline;
  public List<NativeAdData.NativeAdImage> images;
  public String body;
  public NativeAdData.NativeAdImage icon;
  public String callToAction;
  public double starRating;
  public String store;
  public String price;
}
