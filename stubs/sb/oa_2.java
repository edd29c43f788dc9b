/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): the flags.
 */
package sb;

public final class oa_2 {
    public static final da_2<String> Bb = new da_2<>(null);

    private oa_2() {
    }
}
