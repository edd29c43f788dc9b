/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a step of
 * zy.
 */
package sb;

import android.content.Context;

public class do_ {
    public do_(Context context, OM supplier, Ik socket, bb.a_2 adapter, String flagValue) {
    }
}
