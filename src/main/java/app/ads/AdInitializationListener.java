/*
 * Callback interface with one method that is handed a Context.
 */
package app.ads;

import android.content.Context;

public interface AdInitializationListener {
  void onInitialized(Context context);
}
