/*
 * Builds a new Shader on each call from three to five random opaque colours, placed over a box of
 * the stored width and height. The linear and radial shaders mirror the colours outside their
 * range; the sweep shader repeats its first colour at the end.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/**
 * Makes random colour gradients for the text, sized to the text view it was built for: linear
 * across the diagonal, radial from the centre, or sweeping round the centre.
 */
public class TextGradientMaker {

    private final int width;
    private final int height;
    /**
     * One generator per maker, so successive calls give different colours.
     */
    private final Random random = new Random();

    /** The size is the text view's; a view not yet laid out (0) is treated as 1 pixel. */
    public TextGradientMaker(Context context, Point size) {
        this.width = Math.max(1, size.x);
        this.height = Math.max(1, size.y);
    }

    private int[] randomColors() {
        // nextInt(3) is 0 to 2, so the array holds 3, 4 or 5 colours.
        int[] colors = new int[3 + random.nextInt(3)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        return colors;
    }

    public Shader createLinearShader() {
        // Null positions spread the colours evenly from the top-left corner to the bottom-right
        // corner.
        return new LinearGradient(0, 0, width, height, randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader createRadialShader() {
        // The radius is half the longer side: for 300 x 100 the centre is (150, 50) and the radius
        // is 150.
        return new RadialGradient(width / 2f, height / 2f, Math.max(width, height) / 2f, randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader createSweepShader() {
        int[] colors = randomColors();
        // The first colour closes the circle, so the sweep has no seam.
        int[] closed = new int[colors.length + 1];
        System.arraycopy(colors, 0, closed, 0, colors.length);
        closed[colors.length] = colors[0];
        return new SweepGradient(width / 2f, height / 2f, closed, null);
    }
}
