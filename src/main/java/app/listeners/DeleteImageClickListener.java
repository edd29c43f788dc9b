/*
 * Confirm action for deleting a creation: deletes the file at the selected position if it exists,
 * removes that path from the adapter's list, refreshes the adapter, and shows a toast when the
 * list ends up empty.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class DeleteImageClickListener implements DialogInterface.OnClickListener {

    public final MyCreationMenuListener owner;

    public DeleteImageClickListener(MyCreationMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ItemMenuClickListener item = owner.holder;
        File file = new File(item.activity.paths.get(item.position));
        if (file.exists())
            file.delete();
        // The path is removed even when the file was already missing, so the list and the grid
        // stay in step.
        owner.holder.activity.paths.remove(owner.holder.position);
        owner.holder.activity.notifyDataSetChanged();
        if (owner.holder.activity.paths.size() == 0)
            Toast.makeText(owner.holder.activity.activity, "No Image Found..", Toast.LENGTH_LONG).show();
    }
}
