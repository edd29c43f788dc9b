/*
 * Provider that ignores its module argument and returns null from every get.
 */
package sb;

public final class zx implements NQ {
  public zx(vx module) {
  }

  @Override
  public final Object get() {
    return null;
  }
}
