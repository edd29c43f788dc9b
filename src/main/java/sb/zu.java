/*
 * Provider that returns the module's f field as is, after passing it to M.B_2.b with the non-null
 * @Provides message.
 */
package sb;

import java.util.Set;

public final class zu implements NQ {
  public final pu a;

  public zu(pu module) {
    this.a = module;
  }

  @Override
  public final Object get() {
    Set<Uu<nt>> entries = this.a.f;
    M.B_2.b(entries, "Cannot return null from a non-@Nullable @Provides method");
    return (Set) entries;
  }
}
