/*
 * Provider that wraps each value from its Pv provider in a new Uu paired with jl.b and null-checks
 * it through M.B_2.b. The module argument is not stored.
 */
package sb;

public final class zv implements NQ {
  public final XQ<Pv> a;

  public zv(rv module, XQ<Pv> provider) {
    this.a = provider;
  }

  public static zv a(rv module, XQ<Pv> provider) {
    return new zv(module, provider);
  }

  @Override
  public final Object get() {
    Pv source = this.a.get();
    Uu wrapper = new Uu<>(source, jl.b);
    M.B_2.b(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return (Uu) wrapper;
  }
}
