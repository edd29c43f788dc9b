/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): signal
 * events.
 */
package sb;

public enum YY {
    REQUEST_WILL_UPDATE_SIGNALS, REQUEST_DID_UPDATE_SIGNALS, REQUEST_FAILED_TO_UPDATE_SIGNALS
}
