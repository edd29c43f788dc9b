/** Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (the real SDK can't be had here). */
package Ya;

public abstract class j_2 {
    /** Advertiser. */
    public abstract String a();

    /** Headline. */
    public abstract String b();

    /** Price. */
    public abstract String c();

    /** Star rating. */
    public abstract Double d();

    /** Store. */
    public abstract String e();

    /** Video controller. */
    public abstract Wa.j_2 f();

    /** Hears of each loaded ad. */
    public interface a_2 {
        void a(j_2 nativeAd);
    }
}
