/*
 * Keeps one engine future in h and routes JavaScript work through it. b() builds h by passing a dl
 * of null with a do_ task to M.B_2.a on jl.a, then passing that result with an Ay task on executor
 * d. The other methods each hand h and a task object to M.B_2.a with executor d. Before b() runs,
 * or after a() clears h, they do nothing, and the JSON call returns a dl of null.
 */
package sb;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class zy {
	public el<Wn> h;
	public final Context c;
	public final Executor d;
	public final OM e;
	public final Ik f;
	public final bb.a_2 b;
	public final Gy a;
	public final Ec g;

	public zy(Context context, Executor schedulerProvider,
							OM javascriptSupplier, Ik socket,
							bb.a_2 adapter, co options) {
		this.c = context;
		this.d = schedulerProvider;
		this.e = javascriptSupplier;
		this.f = socket;
		this.b = adapter;
		this.a = new Gy(null);
		this.g = new Ec();
	}

	/**
	 * Hands h with a Cy task to M.B_2.a, then clears h, so later calls are skipped until b() runs
	 * again.
	 */
	public final synchronized void a() {
		if (this.h == null) {
			return;
		} else {
			M.B_2.a(this.h, new Cy(this), this.d);
			this.h = null;
		}
	}

	/**
	 * The url and options travel in a By task. Callers get a dl of null when h is unset, so they
	 * must handle a null result.
	 */
	public final synchronized el<JSONObject> a(String url, JSONObject options) {
		return this.h == null ? new dl<>(null)
				: M.B_2.a(this.h, new By(this, url, options), this.d);
	}

	public final synchronized void a(String event, Map<String, ?> arguments) {
		if (this.h == null) {
			return;
		} else {
			M.B_2.a(this.h, new Fy(this, event, arguments), this.d);
		}
	}

	public final synchronized void a(String prop, yc<Object> listener) {
		if (this.h == null) {
			return;
		} else {
			M.B_2.a(this.h, new Dy(this, prop, listener), this.d);
		}
	}

	/**
	 * Overwrites h without passing any earlier future to Cy; calling a() first is what releases
	 * the old one. The flag value is read from settings on every call.
	 */
	public final synchronized void b() {
		Context context = this.c;
		Ik socket = this.f;
		da_2<String> setting = oa_2.Bb;
		String flagValue = WZ.a.g.a(setting);
		el ready = new dl(null);
		OM supplier = this.e;
		bb.a_2 adapter = this.b;
		el loaded = M.B_2.a(ready, new do_(context, supplier, socket, adapter, flagValue), jl.a);
		el engine = M.B_2.a(loaded, new Ay(this), this.d);
		this.h = engine;
		// Passes the new future to M.B_2.a along with a label string.
		M.B_2.a(engine, "NativeJavascriptExecutor.initializeEngine");
	}

	/**
	 * Not synchronized itself. It wraps the weak reference and callback in a Jy and registers that
	 * through a(prop, listener), which takes the lock.
	 */
	public final <T> void a(WeakReference<T> ref, String prop, yc<T> callback) {
		this.a(prop, new Jy(this, ref, prop, callback, null));
	}

	public final synchronized void b(String prop, yc<Object> listener) {
		if (this.h == null) {
			return;
		} else {
			M.B_2.a(this.h, new Ey(this, prop, listener), this.d);
		}
	}

}
