/**
 * Stand-in for the Google Mobile Ads SDK's internal checks, logging and futures (the real SDK
 * can't be had here).
 */
package M;

import android.util.Log;

import java.util.concurrent.Executor;

import sb.dl;
import sb.el;

public final class B_2 {
    private static final String TAG = "Ads";

    private B_2() {
    }

    /** Checks that reference is not null. */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Checks that a provided value is not null. */
    public static <T> T b(T reference, String message) {
        return a(reference, message);
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Chains a step onto a future: the stand-in runs no SDK step, so the chain ends empty. */
    public static <R> el<R> a(el<?> future, Object step, Executor executor) {
        return new dl<>(null);
    }

    /** Joins a source, a future, a configuration and a holder: here the future itself. */
    public static <T> el<T> a(Object source, el<T> future, Object configuration, Object holder) {
        return future;
    }
}
