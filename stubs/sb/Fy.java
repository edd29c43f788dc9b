/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a step of
 * zy.
 */
package sb;

import java.util.Map;

public class Fy {
    public Fy(zy executor, String event, Map<String, ?> arguments) {
    }
}
