/*
 * Implements Glide's DataFetcher for assets. loadData opens the asset through the subclass's open
 * and reports either the object or the IOException to the callback. cleanup later hands the same
 * object to close. The opened object lives in data between these two calls.
 */
package app.fetch;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Opens a file from the assets folder. Subclasses choose the resource type and how it is opened
 * and closed.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String path;
    /**
     * Set only by a successful open; cleanup reads it.
     */
    public T data;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    public abstract T open(AssetManager assetManager, String path) throws IOException;

    public abstract void close(T data) throws IOException;

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            data = open(assetManager, path);
        } catch (IOException e) {
            // Logs only when debug logging is enabled for this tag.
            if (Log.isLoggable("AssetFetcher", Log.DEBUG)) {
                Log.d("AssetFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            // Returns so the callback never gets both a failure and data.
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // data is null when loadData failed or never ran, so there is nothing to close.
        if (data == null) {
            return;
        }
        try {
            // A failure to close is swallowed, because cleanup has no way to report it.
            close(data);
        } catch (IOException ignored) {
        }
    }

    @Override
    public void cancel() {
        // An asset opens at once, so there is no running load to stop.
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
