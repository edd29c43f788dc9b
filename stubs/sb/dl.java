/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a future
 * that is already done.
 */
package sb;

public class dl<T> implements el<T> {
    public final T a;

    public dl(T value) {
        a = value;
    }
}
