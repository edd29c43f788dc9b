package thumbs;

/**
 * Shared helper that ThumbStreamOpener holds for reading thumbnail files; the opener calls none of
 * its members yet.
 */
public class StreamParser {
}
