/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a callback
 * of zy.
 */
package sb;

import java.lang.ref.WeakReference;

public class Jy implements yc<Object> {
    public Jy(zy executor, WeakReference<?> ref, String prop, yc<?> callback, Object extra) {
    }
}
