/*
 * Lets the frame grid report a tap by the entry's position.
 */
package callbacks;

/**
 * Told which entry of the frame grid was tapped.
 */
public interface PipItemCallback {
    void onItemSelected(int position);
}
