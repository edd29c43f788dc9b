/*
 * Base for Glide fetchers that read a content Uri through a ContentResolver. loadData gets the
 * data from the subclass's loadResource, keeps it, and passes it to the callback. cleanup later
 * hands that same object to the subclass's close.
 */
package app.fetch;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    /**
     * Null until loadData succeeds; cleanup skips closing while it is null.
     */
    public T data;
    public final Uri uri;

    public LocalUriFetcher(ContentResolver paramContentResolver, Uri paramUri) {
        contentResolver = paramContentResolver;
        uri = paramUri;
    }

    public abstract void close(T paramT) throws IOException;

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        // A failure to close is swallowed, as cleanup cannot throw or report it.
        try {
            close(data);
            return;
        } catch (IOException localIOException) {
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority paramLoadPriority, DataCallback<? super T> paramDataCallback) {
        try {
            data = loadResource(uri, contentResolver);
        } catch (FileNotFoundException localFileNotFoundException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag; the callback is told either way.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", localFileNotFoundException);
            }
            paramDataCallback.onLoadFailed(localFileNotFoundException);
            return;
        }
        paramDataCallback.onDataReady(data);
    }

    public abstract T loadResource(Uri paramUri, ContentResolver paramContentResolver) throws FileNotFoundException;
}
