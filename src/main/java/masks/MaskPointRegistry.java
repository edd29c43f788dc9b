/*
 * Keeps one mutable, process-wide list of MaskPoints, in which index i must hold the point of
 * frame i.
 */
package masks;

import java.util.ArrayList;

import mask.MaskPoint;

/**
 * The photo window's point for each frame, by frame index (frames 0 to 30); the frame loader fills
 * it before reading the point of the frame it loads.
 */
public class MaskPointRegistry {
    public static ArrayList<MaskPoint> points = new ArrayList<>();
}
