/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a step of
 * zy.
 */
package sb;

public class Ay {
    public Ay(zy executor) {
    }
}
