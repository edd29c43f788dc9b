/*
 * Provider that reads a WX source, an executor, a context and options from its providers on every
 * get. It builds a Tq from the executor, a Gq made of the context and source, and the options,
 * then null-checks the Tq through M.B_2.b.
 */
package sb;

import android.content.Context;

import java.util.concurrent.Executor;

public final class zw implements NQ {
  public final XQ<WX> a;

  public final XQ<Executor> b;

  public final XQ<Context> c;

  public final XQ<ob.a_2> d;

  public zw(XQ<WX> sourceProvider, XQ<Executor> executorProvider, XQ<Context> contextProvider, XQ<ob.a_2> optionsProvider) {
    this.a = sourceProvider;
    this.b = executorProvider;
    this.c = contextProvider;
    this.d = optionsProvider;
  }

  @Override
  public final Object get() {
    WX source = this.a.get();
    Executor executor = this.b.get();
    Context context = this.c.get();
    ob.a_2 options = this.d.get();
    Tq handler = new Tq(executor, new Gq(context, source), options);
    M.B_2.b(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
