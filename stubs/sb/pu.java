/** Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): a module. */
package sb;

import java.util.Set;

public class pu {
    public Set<Uu<nt>> f;
}
