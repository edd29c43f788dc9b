/*
 * Provider that wraps each value from its Cs provider in a new Uu paired with jl.b and null-checks
 * it through M.B_2.b. The module argument is accepted but not stored.
 */
package sb;

public final class zs implements NQ {
  public final XQ<Cs> a;

  public zs(us module, XQ<Cs> provider) {
    this.a = provider;
  }

  public static zs a(us module, XQ<Cs> provider) {
    return new zs(module, provider);
  }

  @Override
  public final Object get() {
    Cs source = this.a.get();
    Uu wrapper = new Uu<>(source, jl.b);
    M.B_2.b(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return (Uu) wrapper;
  }
}
