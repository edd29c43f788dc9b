package callbacks;

/**
 * Fills the frame grid's entries before its adapter is made.
 */
public interface PipGridCallback {
    void loadThumbs();
}
