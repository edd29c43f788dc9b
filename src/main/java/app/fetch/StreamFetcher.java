/*
 * Lets Glide read an InputStream more than once. The stream is wrapped in a pooled buffered stream
 * and marked at its start, rewindAndGet resets to that mark, and cleanup returns the buffer to the
 * ArrayPool. The nested factory builds one instance per InputStream.
 */
package app.fetch;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class StreamFetcher implements DataRewinder {
    public final RecyclableBufferedInputStream stream;

    public StreamFetcher(InputStream paramInputStream, ArrayPool paramArrayPool) {
        this.stream = new RecyclableBufferedInputStream(paramInputStream, paramArrayPool);
        // The mark limit is 5242880 bytes, which is 5 MiB; a rewind works only while no more than
        // that has been read since the mark.
        this.stream.mark(5242880);
    }

    @Override
    public Object rewindAndGet() throws IOException {
        stream.reset();
        return stream;
    }

    @Override
    public void cleanup() {
        this.stream.release();
    }

    public static final class StreamFetcherFactory implements DataRewinder.Factory {
        public final ArrayPool arrayPool;

        public StreamFetcherFactory(ArrayPool paramArrayPool) {
            arrayPool = paramArrayPool;
        }

        @Override
        public DataRewinder build(Object data) {
            InputStream paramInputStream = (InputStream) data;
            return new StreamFetcher(paramInputStream, arrayPool);
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
