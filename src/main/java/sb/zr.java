/*
 * Provider that calls M.B_2.a with one value from each of its four injected providers on every
 * get. It passes the result to M.B_2.b with the non-null @Provides message before returning it.
 */
package sb;

public final class zr implements NQ {
  public final XQ<eK> a;


  public final XQ<el<iJ>> b;


  public final XQ<kq> c;


  public final XQ<MD<Zq>> d;

  public zr(XQ<eK> sourceProvider, XQ<el<iJ>> futureProvider, XQ<kq> configProvider, XQ<MD<Zq>> holderProvider) {
    this.a = sourceProvider;
    this.b = futureProvider;
    this.c = configProvider;
    this.d = holderProvider;
  }

  @Override
  public final Object get() {
    el future = M.B_2.a(this.a.get(), this.b.get(), this.c.get(), this.d.get());
    M.B_2.b(future, "Cannot return null from a non-@Nullable @Provides method");
    return (el) future;
  }
}
