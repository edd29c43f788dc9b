/*
 * Lets a screen be asked to show its choice of photo source.
 */
package callbacks;

/**
 * Offers the user a choice of where the photo comes from.
 */
public interface ImageSourceListener {
    void showImageSourceDialog();
}
