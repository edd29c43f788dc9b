/*
 * Ad view contract that extends MediationAdView with pause, resume and destroy hooks.
 */
package app.ads;

public interface LifecycleAdView extends MediationAdView {
  void onPause();

  void onDestroy();

  void onResume();
}
