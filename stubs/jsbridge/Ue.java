/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter creator (the real SDK can't be had
 * here).
 */
package jsbridge;

public class Ue {
}
