/*
 * Supplies the stream-specific pieces of an AssetFetcher. It opens the given asset path with
 * AssetManager.open, reports InputStream as its data type, and closes the stream it opened.
 */
package app.fetch;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String str) {
	super(assetManager, str);
    }

    @Override
    public void close(Object data) throws IOException {
	((InputStream) data).close();
    }

    @Override
    public Class<InputStream> getDataClass() {
	return InputStream.class;
    }

    @Override
    public Object open(AssetManager assetManager, String str) throws IOException {
	return assetManager.open(str);
    }
}
