/*
 * Provider with one shared static instance. Each get builds a new Nz from the three request-signal
 * YY values: will-update, did-update and failed-to-update.
 */
package sb;

public final class zz implements NQ {
  public static final zz a = new zz();

  @Override
  public final Object get() {
    Nz signals = new Nz(YY.REQUEST_WILL_UPDATE_SIGNALS, YY.REQUEST_DID_UPDATE_SIGNALS, YY.REQUEST_FAILED_TO_UPDATE_SIGNALS);
    M.B_2.b(signals, "Cannot return null from a non-@Nullable @Provides method");
    return (Nz) signals;
  }
}
