/** Stand-in for the Google Mobile Ads SDK's VideoOptions (the real SDK can't be had here). */
package Wa;

public final class k_2 {
    public k_2(a_2 builder, Object unused) {
    }

    /** The builder. */
    public static final class a_2 {
    }
}
