/*
 * Generic error callback that takes a message string; onError uses neither type parameter.
 */
package app.ads;

public interface MediationErrorListener<MediationAdT, MediationAdCallbackT> {
  public void onError(String errStr);
}
