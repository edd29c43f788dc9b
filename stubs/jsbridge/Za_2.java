/** Stand-in for the Google Mobile Ads SDK's native ad image (the real SDK can't be had here). */
package jsbridge;

import android.graphics.drawable.Drawable;

public class Za_2 {
    public final Drawable b;

    public Za_2(Drawable drawable) {
        b = drawable;
    }
}
