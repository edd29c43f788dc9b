/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader internals (the real SDK can't be had
 * here). A load answers "no fill" (the ad listener's a(3)) later on the main looper unless a test
 * set AdFill.texts; then the native listener gets an ad with those texts.
 */
package jsbridge;

import adloading.AdRequest;
import adnetwork.AdFill;
import android.os.RemoteException;

public class eaa {
    private cc_2 nativeListener;
    private Oa_2 options;
    private BZ adListener;

    public void a(cc_2 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void a(Oa_2 options) throws RemoteException {
        this.options = options;
    }

    public void b(BZ listener) throws RemoteException {
        adListener = listener;
    }

    /** The built loader; here this object. */
    public eaa ba() throws RemoteException {
        return this;
    }

    public void a(Wa.d_2 request) {
        AdFill.later(() -> {
            if (AdFill.fills()) {
                if (nativeListener != null) {
                    nativeListener.a.a(new Wb_2());
                }
            } else if (adListener != null) {
                adListener.a.a(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
