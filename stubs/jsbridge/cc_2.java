/**
 * Stand-in for the Google Mobile Ads SDK's unified native ad listener wrapper (the real SDK can't
 * be had here).
 */
package jsbridge;

public class cc_2 {
    final Ya.j_2.a_2 a;

    public cc_2(Ya.j_2.a_2 listener) {
        a = listener;
    }
}
