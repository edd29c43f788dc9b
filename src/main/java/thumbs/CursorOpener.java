package thumbs;

import android.database.Cursor;
import android.net.Uri;

/**
 * Opens a cursor on the given uri.
 */
public interface CursorOpener {
    /**
     * Returns a cursor over the rows at the given uri.
     */
    public Cursor query(Uri uriImages);
}
