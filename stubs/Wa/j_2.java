/**
 * Stand-in for the Google Mobile Ads SDK's VideoController of a native ad (the real SDK can't be
 * had here).
 */
package Wa;

public final class j_2 {
    private a_2 callbacks;

    /** Sets the video lifecycle callbacks. */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Whether the ad has video: the stand-in's ads have none. */
    public boolean a() {
        return false;
    }

    /** The video lifecycle callbacks. */
    public abstract static class a_2 {
        /** The video ended. */
        public abstract void a();
    }
}
