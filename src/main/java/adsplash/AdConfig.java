/*
 * Plain mutable holder for an ad's title, message and link strings.
 */
package adsplash;

public class AdConfig {
    public String title;
    public String message;
    public String link;
}
