/**
 * Stand-in for a piece of the Google Mobile Ads SDK (the real SDK can't be had here): the
 * executors.
 */
package sb;

import java.util.concurrent.Executor;

public final class jl {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;

    private jl() {
    }
}
