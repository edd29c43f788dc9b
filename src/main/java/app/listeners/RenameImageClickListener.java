/*
 * Rename action for a saved creation. After closing the dialog it scans the app-named folder on
 * external storage for a .jpeg file whose name matches, ignoring case, the file at the selected
 * position. It renames that file to the entered text plus .jpeg and has the activity rebuild its
 * grid. Nothing happens if the folder is missing or no name matches.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import interfaces.CreationCallback;

import java.io.File;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class RenameImageClickListener implements View.OnClickListener {

    public final MyCreationMenuListener owner;
    public final Dialog dialog;
    public final EditText text;

    public RenameImageClickListener(MyCreationMenuListener owner, Dialog dialog, EditText text) {
        this.owner = owner;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, so it goes away even when no rename takes place.
        dialog.cancel();

        // The folder is the external storage root plus the app_name string, ending with a slash.
        String siteFolder = Environment.getExternalStorageDirectory() + "/" + owner.holder.activity.activity.getResources().getString(R.string.app_name) + "/";
        File f = new File(siteFolder);
        String fileName = null;
        if (f.exists()) {
            for (File f0 : f.listFiles()) {
                if (f0.isFile())
                    if (f0.getName().contains(".jpeg")) {
                        ItemMenuClickListener item = owner.holder;
                        if (f0.getName().equalsIgnoreCase(new File(item.activity.paths.get(owner.holder.position)).getName())) {
                            fileName = f0.getName();
                            Log.d("LOGTAG", "fileName: " + fileName);
                        }
                    }
            }
            // No match means the selected file left the folder; there is nothing to rename.
            if (fileName == null)
                return;
            File from = new File(f, fileName);
            // Example: the input "  trip " becomes trip.jpeg in the same folder; the text is
            // trimmed and otherwise used as entered.
            File to = new File(f, text.getText().toString().trim() + ".jpeg");
            if (from.exists()) {
                // The grid is rebuilt whether or not renameTo succeeded; the result is only
                // logged.
                boolean isRename = from.renameTo(to);
                ((CreationCallback) owner.holder.activity.activity).setupGrid();
                Log.d("LOGTAG", "isRename: " + isRename);
            }
        }
    }
}
