/** Stand-in for the Google Mobile Ads SDK's keep annotation (the real SDK can't be had here). */
package jsbridge;

public @interface KeepAnnotation {
}
