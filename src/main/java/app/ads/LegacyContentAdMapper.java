/*
 * Deprecated mapper that holds content ad assets, including the advertiser, in public fields and
 * inherits all behavior from NativeAdMapperBase.
 */
package app.ads;

import java.util.List;

import data.NativeAdData;

@Deprecated
public class LegacyContentAdMapper extends NativeAdMapperBase {
  public String headline;
  public List<NativeAdData.NativeAdImage> images;
  public String body;
  public NativeAdData.NativeAdImage icon;
  public String callToAction;
  public String advertiser;
}
