/*
 * Mutable holder for a native ad's assets, views and display flags, which callers fill by writing
 * the public fields directly. The extras field starts as an empty Bundle, so it is not null after
 * construction. The impression and view-tracking hooks here have empty bodies, so overriding them
 * is the only way to give them behavior.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import data.NativeAdData;
import jsbridge.KeepAnnotation;
import mediation.MediationNativeAdHolder;

@KeepAnnotation
public class NativeAdMapper {
  public Bundle extras = new Bundle();
  public String advertiser;
  public String headline;
  public List<NativeAdData.NativeAdImage> images;
  public String body;
  public NativeAdData.NativeAdImage icon;
  public String callToAction;
  public String store;
  public String price;
  /**
   * Boxed Double, so it can be null when no rating is set, unlike the primitive double in
   * LegacyAppInstallAdMapper, which defaults to 0.0.
   */
  public Double starRating;
  public View adView;
  public View mediaView;
  public boolean overrideImpressionRecording;
  public boolean overrideClickHandling;
  public boolean hasVideoContent;
  public Object nativeAd;
  public MediationNativeAdHolder adMapper;

  public void recordImpression() {
  }

  public void trackView(View view) {
  }

  public void untrackView(View view) {
  }

  public void trackViewWithAssets(View view, Map<String, View> assetViews, Map<String, View> extraAssetViews) {
    throw null;
  }
}
