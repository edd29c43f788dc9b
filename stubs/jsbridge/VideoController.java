/**
 * Stand-in for the Google Mobile Ads SDK's VideoController as mediation sees it (the real SDK
 * can't be had here).
 */
package jsbridge;

public class VideoController {
}
