/*
 * Appends an extension to a file name only when the name does not already end with it.
 */
package textutil;

/**
 * File name helpers.
 */
public class FileNameUtil {

    /** Adds the extension (with its dot) unless the name already ends with it. */
    public static String appendExtension(String name, String extension) {
        return name.endsWith(extension) ? name : name + extension;
    }
}
