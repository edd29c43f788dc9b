/*
 * Subtype of AdTargetingOptions that declares no methods of its own.
 */
package app.ads;

public interface ExtendedAdTargetingOptions extends AdTargetingOptions {
}
