/** Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here). */
package sb;

import android.content.Context;

public class Gq {
    public Gq(Context context, WX source) {
    }
}
