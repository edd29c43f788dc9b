/*
 * Holds one immutable pair of whole-number coordinates, set once in the constructor.
 */
package mask;

/**
 * Where a frame's photo window starts, in the frames' 706 x 1000 reference coordinates.
 */
public class MaskPoint {
    public final int x;
    public final int y;

    public MaskPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
