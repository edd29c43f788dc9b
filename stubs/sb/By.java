/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a step of
 * zy.
 */
package sb;

import org.json.JSONObject;

public class By {
    public By(zy executor, String url, JSONObject options) {
    }
}
