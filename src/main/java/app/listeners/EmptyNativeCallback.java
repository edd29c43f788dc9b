/*
 * Native video callback with one no-op method; its constructor argument is discarded.
 */
package app.listeners;

public class EmptyNativeCallback extends Wa.j_2.a_2 {

    public EmptyNativeCallback(CreationNativeAdListener creationNativeAdListener) {
    }

    @Override
    public void a() {
    }
}
