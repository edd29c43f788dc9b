/*
 * Holds mutable static settings shared by the whole process. Every field has a default, and other
 * code overwrites the fields at run time. The three URLs are derived once, when the class loads.
 */
package adsplash;

/**
 * Process-wide settings. The defaults keep the app working until SettingsResponseHandler fills
 * them from the maker's settings server.
 */
public class AppConfig {
    /** Base address of the maker's web server; the system property "maker.server" points it elsewhere. */
    public static String serverUrl = System.getProperty("maker.server", "http://localhost:8765");
    /**
     * Computed at class load from serverUrl, so assigning serverUrl afterwards leaves the three
     * derived URLs unchanged.
     */
    public static String settingsUrl = serverUrl + "/settings";
    public static String moreAppsUrl = serverUrl + "/moreapps";
    public static String webPageUrl = serverUrl + "/page";

    /** "flag": true tries the splash interstitial before LetsGoActivity. */
    public static boolean flag;
    /** "admob_int" */
    public static String adUnitId = "";
    /** "admob_native" */
    public static String nativeAdUnitId = "";
    /** "fb_native_in" */
    public static String nativeAdId = "";
    /** "fb_init" */
    public static String interstitialAdId = "";
    public static String interstitialPlacementId = "";
    public static String adsAppId = "";
    /** "version_code": compared as a float with this app's versionName. */
    public static String latestVersion = "1.0";
    /** "new_package" */
    public static String packageId = "privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker";
    /**
     * Copied from packageId at class load; a later change to packageId is not reflected here.
     */
    public static String releasePackageName = packageId;
    public static boolean closeOnBack;
    /** The JPEG the editor saved last; the share screen shows and sends it. */
    public static String savedImagePath;
}
