/*
 * Runs under Robolectric with real files written to emulated external storage and the app's
 * assets. Each fetcher test calls loadData with a recording Callback, then checks either for a
 * stream that starts with PNG bytes or for the exception type of a failed open. The StreamFetcher
 * test reads past the start and checks that rewindAndGet returns to the first byte. The
 * ThumbStreamOpener test writes an EXIF orientation into a JPEG, expects it back, and expects -1
 * for a missing file.
 */
package app.fetch;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import thumbs.ThumbStreamOpener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Glide's pieces that the app carries: the fetchers hand an open stream to the callback or report
 * the failure, StreamFetcher rewinds, ThumbStreamOpener reads the EXIF orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class GlidePiecesTest {
	/** Records what a fetcher hands over. */
	static class Callback implements DataFetcher.DataCallback<Object> {
		/**
		 * Stays null when the fetcher reports a failure, just as error stays null on success.
		 */
		Object data;
		Exception error;

		@Override public void onDataReady(Object data) {
			this.data = data;
		}

		@Override public void onLoadFailed(Exception e) {
			error = e;
		}
	}

	/** A stream LocalUriFetcher the way Glide's StreamLocalUriFetcher uses it. */
	static class UriStreamFetcher extends LocalUriFetcher<InputStream> {
		/**
		 * LocalUriFetcher comes from this package; this subclass only supplies how the stream is
		 * opened and closed and what type it is.
		 */
		UriStreamFetcher(ContentResolver resolver, Uri uri) {
			super(resolver, uri);
		}

		@Override public InputStream loadResource(Uri uri, ContentResolver resolver) throws FileNotFoundException {
			// openInputStream throws FileNotFoundException for a missing file, and the second
			// check expects that exception through onLoadFailed.
			return resolver.openInputStream(uri);
		}

		@Override public void close(InputStream data) throws IOException {
			data.close();
		}

		@Override public Class<InputStream> getDataClass() {
			return InputStream.class;
		}
	}

	static void assertPng(Object data) throws IOException {
		// The PNG signature starts with byte 0x89 and then 'P', so these two reads show that the
		// stream is open and at its start.
		assertEquals(0x89, ((InputStream) data).read());
		assertEquals('P', ((InputStream) data).read());
	}

	@Test public void fetchersHandOverAnOpenStreamOrTheFailure() throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		File png = new File(Environment.getExternalStorageDirectory(), "thumb.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A blank 4x4 bitmap is enough, because only the file's first bytes are checked.
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Callback callback = new Callback();
		UriStreamFetcher uriFetcher = new UriStreamFetcher(resolver, Uri.fromFile(png));
		uriFetcher.loadData(Priority.NORMAL, callback);
		assertPng(callback.data);
		uriFetcher.cleanup();
		callback = new Callback();
		new UriStreamFetcher(resolver, Uri.fromFile(new File(png.getParent(), "none.png"))).loadData(Priority.NORMAL, callback);
		// A missing file must reach the callback as FileNotFoundException rather than be thrown
		// out of loadData.
		assertTrue(callback.error instanceof FileNotFoundException);

		callback = new Callback();
		AssetStreamFetcher assetFetcher = new AssetStreamFetcher(RuntimeEnvironment.getApplication().getAssets(), "pip_thumbs/0.png");
		assetFetcher.loadData(Priority.NORMAL, callback);
		assertPng(callback.data);
		assetFetcher.cleanup();
		callback = new Callback();
		new AssetStreamFetcher(RuntimeEnvironment.getApplication().getAssets(), "pip_thumbs/none.png").loadData(Priority.NORMAL, callback);
		// For a missing asset only an IOException is required, a wider type than the one required
		// for a file.
		assertTrue(callback.error instanceof IOException);
	}

	@Test public void streamFetcherRewindsToTheStart() throws Exception {
		StreamFetcher fetcher = (StreamFetcher) new StreamFetcher.StreamFetcherFactory(new LruArrayPool())
				.build(new ByteArrayInputStream(new byte[] {1, 2, 3}));
		// Two reads move past byte 1, and then a second rewindAndGet must bring the stream back to
		// byte 1.
		InputStream stream = (InputStream) fetcher.rewindAndGet();
		assertEquals(1, stream.read());
		assertEquals(2, stream.read());
		assertEquals(1, ((InputStream) fetcher.rewindAndGet()).read());
		fetcher.cleanup();
	}

	@Test public void thumbStreamOpenerReadsTheExifOrientation() throws Exception {
		File jpeg = new File(Environment.getExternalStorageDirectory(), "turned.jpeg");
		try (FileOutputStream out = new FileOutputStream(jpeg)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(jpeg.getAbsolutePath());
		// The tag is written into the saved file, so the opener must read the turn from the file's
		// header and not from the pixels.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		List<ImageHeaderParser> parsers = Collections.<ImageHeaderParser>singletonList(new DefaultImageHeaderParser());
		ThumbStreamOpener opener = new ThumbStreamOpener(parsers, null, new LruArrayPool(),
				RuntimeEnvironment.getApplication().getContentResolver());
		assertEquals(ExifInterface.ORIENTATION_ROTATE_90, opener.getOrientation(Uri.fromFile(jpeg)));
		// A file that cannot be opened gives -1 rather than an exception.
		assertEquals(-1, opener.getOrientation(Uri.fromFile(new File(jpeg.getParent(), "none.jpeg"))));
	}
}
