/*
 * Comparator over File objects keyed on lastModified(); it is a raw Comparator, and the activity
 * argument is not used.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

// Orders files newest first.
public class FileDateComparator implements Comparator {

    public FileDateComparator(privivik_MyCreationActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Any element that is not a File throws ClassCastException. Example: times 200 and 100
        // give -1, so the file at 200 sorts first.
        File file1 = (File) o1;
        File file2 = (File) o2;
        // Compares the longs instead of subtracting them, so no int overflow can occur; equal
        // times return 0.
        if (file1.lastModified() > file2.lastModified()) {
            return -1;
        }
        else if (file1.lastModified() < file2.lastModified()) {
            return 1;
        } else
            return 0;
    }
}
