/*
 * Supplies a VideoController to callers through a single getter.
 */
package app.ads;

import jsbridge.VideoController;

public interface VideoControllerProvider {
  VideoController getVideoController();
}
