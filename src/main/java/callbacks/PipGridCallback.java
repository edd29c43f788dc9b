package callbacks;

/**
 * Marks the frame grid screen that fills its entries before its adapter is made.
 */
public interface PipGridCallback {
}
