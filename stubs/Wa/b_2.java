/**
 * Stand-in for the Google Mobile Ads SDK's AdListener as the native loader takes it (the real SDK
 * can't be had here).
 */
package Wa;

public abstract class b_2 {
    /** Clicked. */
    public abstract void E();

    /** Closed. */
    public abstract void a();

    /** Failed to load with an error code (3: no fill). */
    public abstract void a(int errorCode);

    /** Left the application. */
    public abstract void b();

    /** Opened. */
    public abstract void c();

    /** Loaded. */
    public abstract void d();

    /** Impression recorded. */
    public abstract void e();
}
