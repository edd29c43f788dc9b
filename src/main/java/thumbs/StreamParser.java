package thumbs;

import java.io.File;

/**
 * File checks for thumbnails found through the media store: whether a thumbnail file is there
 * and how long it is.
 */
public class StreamParser {
    public File get(String path) {
        return new File(path);
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }
}
