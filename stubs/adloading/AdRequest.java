/** Stand-in for the Google Mobile Ads SDK's AdRequest (the real SDK can't be had here). */
package adloading;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** The SDK hands loaders an internal form of the request; here the request itself. */
    public final AdRequest internalRequest = this;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
