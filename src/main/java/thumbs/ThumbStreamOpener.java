/*
 * Reads an image's EXIF orientation from a content uri, using Glide's header parsers and a
 * byte-array pool.
 */
package thumbs;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ThumbStreamOpener {

    public final CursorOpener opener;
    public final ArrayPool arrayPool;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;
    public final StreamParser parser;

    /**
     * One StreamParser instance is shared by every ThumbStreamOpener through this static field.
     */
    public static final StreamParser PARSER = new StreamParser();
    public ThumbStreamOpener(List<ImageHeaderParser> parsers, CursorOpener opener,
                             ArrayPool arrayPool, ContentResolver resolver) {
        this.parser = PARSER;
        this.opener = opener;
        this.arrayPool = arrayPool;
        this.resolver = resolver;
        this.parsers = parsers;
    }

    public int getOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            // Opens the uri through the ContentResolver and lets the parser list read the header;
            // the first parser that recognises the format decides the value.
            inputStream = resolver.openInputStream(uri);
            return ImageHeaderParserUtils.getOrientation(parsers, inputStream, arrayPool);
        } catch (IOException | NullPointerException e) {
            // Failures are only logged, and only when debug logging is on for this tag; the method
            // then returns -1.
            if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
                Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, e);
            }
        } finally {
            if (inputStream != null) {
                try {
                    // Closes the stream on every path; a failing close is ignored so it cannot
                    // replace the returned value.
                    inputStream.close();
                } catch (IOException e) {
                 }
            }
        }
        return -1;
    }
}
