/**
 * Stand-in switch shared by the Facebook Audience Network and Google Mobile Ads stand-ins (the
 * real SDKs can't be had here). By default every ad load answers "no fill", later on the main
 * looper, as the real SDKs do when they have no ad.
 */
package adnetwork;

import android.os.Handler;
import android.os.Looper;

public final class AdFill {
    /**
     * For tests only. Null (the default): every load answers "no fill". Set by a test: loads fill,
     * show() reports the ad displayed and then dismissed, and native ads show these texts:
     * [0] title (Facebook advertiser name, Google headline), [1] body, [2] call to action,
     * [3] (optional) Facebook social context, Google advertiser.
     */
    public static String[] texts;

    private AdFill() {
    }

    /** Whether loads fill now. */
    public static boolean fills() {
        return texts != null;
    }

    /** Text {@code index} of {@link #texts}, null when it has none. */
    public static String text(int index) {
        return texts != null && index < texts.length ? texts[index] : null;
    }

    /** Delivers an ad callback later on the main looper. */
    public static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
