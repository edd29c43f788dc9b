/** Stand-in for the Google Mobile Ads SDK's AdLoader (the real SDK can't be had here). */
package Wa;

import android.content.Context;

import jsbridge.eaa;

public class c_2 {
    private final eaa loader;

    public c_2(Context context, eaa loader) {
        this.loader = loader;
    }

    /** Loads an ad: the answer comes later on the main looper (see jsbridge.eaa). */
    public void a(d_2 request) {
        loader.a(request);
    }
}
