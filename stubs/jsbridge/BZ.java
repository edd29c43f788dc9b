/**
 * Stand-in for the Google Mobile Ads SDK's ad listener wrapper (the real SDK can't be had here).
 */
package jsbridge;

public class BZ {
    final Wa.b_2 a;

    public BZ(Wa.b_2 listener) {
        a = listener;
    }
}
