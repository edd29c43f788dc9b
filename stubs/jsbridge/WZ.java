/** Stand-in for the Google Mobile Ads SDK's client registry (the real SDK can't be had here). */
package jsbridge;

import android.content.Context;

public final class WZ {
    public static final WZ a = new WZ();
    /** The SDK's loader client; here this object. */
    public final WZ c = this;

    /** Starts a native ad loader's setup. */
    public eaa a(Context context, String adUnitId, Ue adapters) {
        return new eaa();
    }
}
