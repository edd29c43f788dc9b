/** Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here). */
package sb;

public class Pv {
}
