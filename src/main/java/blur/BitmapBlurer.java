/*
 * Reads the source pixels into one int array and blurs between two arrays of the same size, ending
 * with the result back in the first. Each pass takes a sliding-window mean along every row and
 * writes it transposed, so the second pass of a round works on the columns.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in plain Java, for any radius: two rounds of a box blur across and down (close to
 * a Gaussian), each pixel the mean of the 2 * radius + 1 pixels round it, edges repeated. A radius
 * below 1 is taken as 1. The source is left as it is.
 */
public class BitmapBlurer {

    /** The caller's context; the blur itself runs on the bitmap alone. */
    public final Context context;

    public BitmapBlurer(Context context) {
        this.context = context;
    }

    public Bitmap blur(Bitmap source, int radius) {
        int r = Math.max(1, radius);
        int w = source.getWidth(), h = source.getHeight();
        // b receives every transposed pass; a and b swap roles from one pass to the next.
        int[] a = new int[w * h];
        int[] b = new int[w * h];
        source.getPixels(a, 0, w, 0, 0, w, h);
        for (int round = 0; round < 2; round++) {
            // Each pass blurs rows and writes them transposed, so two passes cover both directions.
            pass(a, b, w, h, r);
            pass(b, a, h, w, r);
        }
        return Bitmap.createBitmap(a, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Blurs each of the h rows (w wide) of in and writes the result transposed into out. */
    private static void pass(int[] in, int[] out, int w, int h, int r) {
        // Samples per mean: radius 2 gives 5, so each output is the sum of 5 pixels divided by 5.
        int window = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                // Primes the window for x = 0 with clamped indexes: for r = 1 this sums in[row],
                // in[row] and in[row + 1], repeating the first pixel.
                int p = in[row + Math.min(w - 1, Math.max(0, i))];
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Integer division rounds each channel down, and the window slides only after the
                // pixel is written.
                out[x * h + y] = (sa / window) << 24 | (sr / window) << 16 | (sg / window) << 8 | sb / window;
                int add = in[row + Math.min(w - 1, x + r + 1)];
                int drop = in[row + Math.max(0, x - r)];
                sa += (add >>> 24) - (drop >>> 24);
                sr += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                sg += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                sb += (add & 0xff) - (drop & 0xff);
            }
        }
    }
}
