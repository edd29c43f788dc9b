/*
 * Keeps DefaultItemAnimator's bookkeeping but sets every duration to zero and turns change
 * animations off in the constructor, so attaching it to a RecyclerView needs nothing more.
 */
package animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * An item animator whose adds, removes, moves and changes take no time, so list updates show at
 * once and a rebound item does not cross-fade.
 */
public class NoAnimItemAnimator extends DefaultItemAnimator {

    public NoAnimItemAnimator() {
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(0);
        setChangeDuration(0);
        setSupportsChangeAnimations(false);
    }
}
