/** Stand-in for the Google Mobile Ads SDK's NativeAd (the real SDK can't be had here). */
package data;

public abstract class NativeAdData {
    /** An image of a native ad. */
    public abstract static class NativeAdImage {
    }
}
