/*
 * Lets the creations screen be told to rebuild its grid.
 */
package interfaces;

/**
 * Rebuilds the creations grid from the files in the app folder.
 */
public interface CreationCallback {
    void setupGrid();
}
