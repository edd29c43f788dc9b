/**
 * Stand-in for the Google Mobile Ads SDK's native ad options wrapper (the real SDK can't be had
 * here).
 */
package jsbridge;

public class Oa_2 {
    final Ya.c_2 a;

    public Oa_2(Ya.c_2 options) {
        a = options;
    }
}
