/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest as the native loader takes it (the real SDK
 * can't be had here).
 */
package Wa;

public final class d_2 {
    private d_2() {
    }

    /** The builder. */
    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
