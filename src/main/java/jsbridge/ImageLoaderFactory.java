/*
 * Groups static helpers used by the editor with one static field shared with the home screen. A
 * photo is read in two decodes, bounds first and then pixels at a chosen sample size. It is then
 * turned by its EXIF tag and scaled to the wanted size. Fonts come from the font folder in assets.
 */
package jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the editor's photo (sampled down, turned upright by its EXIF orientation, scaled) and the
 * text fonts, and carries the picked photo's URI from the home screen to the editor.
 */
public class ImageLoaderFactory {

    /** The photo picked on the home screen; null when the editor should read the camera file. */
    public static Uri selectedImageUri;

    /**
     * Decodes the file at the largest power-of-two reduction that still keeps both sides at least
     * the requested size; null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size into outWidth and outHeight and returns no pixels.
        options.inJustDecodeBounds = true;
        decode(file, options);
        int sample = 1;
        // Doubles the sample while halving once more still meets both sizes. For a 4000 x 3000
        // file with 1000 x 1000 requested, the loop stops at 2, because 4000 / 4 = 1000 but 3000 /
        // 4 = 750. The bitmap is then 2000 x 1500.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        // Turned back off so that the second decode returns pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decode(file, options);
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // An unreadable file gives null, as does a stream that BitmapFactory cannot decode.
            return null;
        }
    }

    /** Turns the bitmap as the file's EXIF orientation says; unchanged when it says nothing. */
    public static Bitmap rotateFromFile(File file, Bitmap bitmap) {
        try {
            return rotate(bitmap, new ExifInterface(file.getAbsolutePath()));
        } catch (IOException e) {
            // Unreadable EXIF data leaves the bitmap as it is.
            return bitmap;
        }
    }

    /** Like rotateFromFile, reading the EXIF data through the content resolver. */
    public static Bitmap rotateFromUri(Context context, Uri uri, Bitmap bitmap) {
        // Opens a stream of its own for the EXIF data, separate from whatever stream decoded the
        // bitmap.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return rotate(bitmap, new ExifInterface(in));
        } catch (IOException e) {
            return bitmap;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, ExifInterface exif) {
        int degrees;
        // A missing tag reads as ORIENTATION_NORMAL.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            // Normal, undefined, mirrored and transposed orientations all return the bitmap
            // unchanged.
            default:
                return bitmap;
        }
        // Checked only after a rotation is found, so a null bitmap with no rotation also comes
        // back as null, from the default case.
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Rotates the whole bitmap with filtering; 90 and 270 swap width and height, so a 2000 x
        // 1500 photo becomes 1500 x 2000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Scales the bitmap to exactly width x height, filtered. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The aspect ratio is not kept, so a target with different proportions stretches the
        // image.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static Typeface font(Context context, String name) {
        // Reads from font/ in assets; the name is used as written, so the case of each extension
        // must match the asset file.
        return Typeface.createFromAsset(context.getAssets(), "font/" + name);
    }

    public static Typeface getFont0(Context context) { return font(context, "f0.ttf"); }
    public static Typeface getFont1(Context context) { return font(context, "f1.ttf"); }
    public static Typeface getFont2(Context context) { return font(context, "f2.ttf"); }
    public static Typeface getFont3(Context context) { return font(context, "f3.TTF"); }
    public static Typeface getFont4(Context context) { return font(context, "f4.TTF"); }
    public static Typeface getFont5(Context context) { return font(context, "f5.ttf"); }
    public static Typeface getFont6(Context context) { return font(context, "f6.ttf"); }
    public static Typeface getFont7(Context context) { return font(context, "f7.otf"); }
    public static Typeface getFont8(Context context) { return font(context, "f8.otf"); }
    public static Typeface getFont9(Context context) { return font(context, "f9.ttf"); }
    public static Typeface getFont10(Context context) { return font(context, "f10.otf"); }
    public static Typeface getFont11(Context context) { return font(context, "f11.ttf"); }
    public static Typeface getFont12(Context context) { return font(context, "f12.ttf"); }
    public static Typeface getFont13(Context context) { return font(context, "f13.TTF"); }
    public static Typeface getFont14(Context context) { return font(context, "f14.otf"); }
    public static Typeface getFont15(Context context) { return font(context, "f15.TTF"); }
    public static Typeface getFont17(Context context) { return font(context, "f17.ttf"); }
    public static Typeface getFont18(Context context) { return font(context, "f18.ttf"); }
    public static Typeface getFont19(Context context) { return font(context, "f19.TTF"); }
    public static Typeface getFont20(Context context) { return font(context, "f20.TTF"); }
}
