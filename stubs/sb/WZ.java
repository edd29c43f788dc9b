/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): the
 * registry.
 */
package sb;

public final class WZ {
    public static final WZ a = new WZ();
    /** The SDK's flag reader; here this object. */
    public final WZ g = this;

    /** The flag's value: here its default. */
    public <T> T a(da_2<T> flag) {
        return flag.value;
    }
}
