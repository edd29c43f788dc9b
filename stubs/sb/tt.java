/** Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here). */
package sb;

import java.util.Set;

public class tt {
    public tt(Set<Uu<st>> listeners) {
    }
}
