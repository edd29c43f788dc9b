/**
 * Stand-in for the Google Mobile Ads SDK's unified native ad (the real SDK can't be had here):
 * only made when a test set AdFill.texts; its texts are those, with one plain image, no icon,
 * price, store, rating or video.
 */
package jsbridge;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdFill;

public class Wb_2 extends Ya.j_2 {
    /** The SDK's remote ad the body and call to action come from; here this object. */
    public final Wb_2 a = this;
    public final List<Za_2> b = new ArrayList<>();
    /** The icon; the stand-in's ads have none. */
    public Za_2 c;
    private final Wa.j_2 videoController = new Wa.j_2();

    public Wb_2() {
        b.add(new Za_2(new ColorDrawable(Color.LTGRAY)));
    }

    @Override
    public String a() {
        return AdFill.text(3);
    }

    @Override
    public String b() {
        return AdFill.text(0);
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public Double d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Wa.j_2 f() {
        return videoController;
    }

    public String n() throws android.os.RemoteException {
        return AdFill.text(1);
    }

    public String m() throws android.os.RemoteException {
        return AdFill.text(2);
    }
}
