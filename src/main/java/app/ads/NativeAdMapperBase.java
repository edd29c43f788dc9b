/*
 * Deprecated base of the legacy mappers, holding shared view references, state flags and an extras
 * Bundle that starts out empty. Its impression, click and view-tracking hooks have empty bodies,
 * so subclasses must override them to act.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

import jsbridge.KeepAnnotation;
import mediation.MediationNativeAdHolder;

@Deprecated
@KeepAnnotation
public class NativeAdMapperBase {
  public Bundle extras = new Bundle();
  public View mediaView;
  public View iconView;
  public boolean hasOverlay;
  public boolean isHidden;
  public boolean isReady;
  public MediationNativeAdHolder adMapper;

  public void recordImpression() {
  }

  public void trackView(View view) {
  }

  public void handleClick(View view) {
  }

  @Deprecated
  public void untrackView(View view) {
  }

  public void trackViewWithAssets(View view, Map<String, View> assetViews, Map<String, View> extraAssetViews) {
  }
}
