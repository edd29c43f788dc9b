/*
 * Holds the data of one grid entry in two plain mutable fields.
 */
package models;

/**
 * One entry of the frame grid: the image uri of its thumbnail and whether it may be chosen.
 */
public class PipThumb {
    public String path;
    public boolean available;

    public PipThumb(String path, boolean available) {
        this.path = path;
        this.available = available;
    }
}
