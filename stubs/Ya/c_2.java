/** Stand-in for the Google Mobile Ads SDK's NativeAdOptions (the real SDK can't be had here). */
package Ya;

public final class c_2 {
    public final Wa.k_2 d;

    private c_2(a_2 builder) {
        d = builder.d;
    }

    /** The builder; d is the video options. */
    public static final class a_2 {
        public Wa.k_2 d;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
