/*
 * Lets the font row report a tap by the tapped item's position.
 */
package callbacks;

/**
 * Told which font of the font row was tapped.
 */
public interface FontSelectListener {
    void onFontSelected(int position);
}
