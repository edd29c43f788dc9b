/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a flag with
 * its default value.
 */
package sb;

public class da_2<T> {
    final T value;

    public da_2(T defaultValue) {
        value = defaultValue;
    }
}
