/*
 * Provider that builds a new tt around the set from its set provider on every get.
 */
package sb;

import java.util.Set;

public final class zt implements NQ {
  public final XQ<Set<Uu<st>>> a;

  public zt(XQ<Set<Uu<st>>> setProvider) {
    this.a = setProvider;
  }

  @Override
  public final Object get() {
    return new tt(this.a.get());
  }
}
