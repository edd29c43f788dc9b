/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a listener
 * with its executor.
 */
package sb;

import java.util.concurrent.Executor;

public class Uu<T> {
    public Uu(T listener, Executor executor) {
    }
}
