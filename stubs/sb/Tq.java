/** Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here). */
package sb;

import java.util.concurrent.Executor;

public class Tq {
    public Tq(Executor executor, Gq source, ob.a_2 options) {
    }
}
