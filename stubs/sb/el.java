/** Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a future. */
package sb;

public interface el<T> {
}
