/*
 * Runs the actions of an item's popup menu in the creations list. Share and delete each open a
 * non-cancelable Yes/No alert whose Yes button gets a listener holding this object, so it can
 * reach the adapter and position through holder. Rename opens a titleless custom dialog with a
 * text field and OK and Cancel views. The menu click itself only opens dialogs; the work happens
 * in those button listeners.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class MyCreationMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ItemMenuClickListener holder;

    public MyCreationMenuListener(ItemMenuClickListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AlertDialog.Builder builder;
        AlertDialog.Builder builder2;
        DialogInterface.OnClickListener cancelPromptClickListener;

        // Any id other than the three handled ones returns before a dialog is built.
        int itemId = item.getItemId();
        if (itemId == R.id.music_item) {
            builder = new AlertDialog.Builder(holder.activity.activity);
            builder.setTitle("Share");
            // setMessage and the other builder setters return the same builder, so builder2 and
            // builder are one object and the shared code below adds the No button to it.
            builder2 = builder.setMessage("Do You Want to Share ?").setCancelable(false).setPositiveButton("Yes", new ShareOkListener(this));
            cancelPromptClickListener = new CancelPromptClickListener(this);
        } else if (itemId == R.id.rename) {
            final Dialog dialog = new Dialog(holder.activity.activity);
            // The feature must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dailog_rename);
            dialog.setCancelable(false);
            // A transparent window background lets only the inflated layout's drawing show,
            // without the default dialog background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            EditText dialog_edittext = dialog.findViewById(R.id.dialog_edittext);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_ok = dialog.findViewById(R.id.tv_ok);

            tv_ok.setOnClickListener(new RenameImageClickListener(this, dialog, dialog_edittext));
            tv_cancel.setOnClickListener(new DismissDialogClickListener(this,dialog));
            dialog.show();
            // Rename returns here because it uses a plain Dialog, not the shared builder code
            // below.
            return false;
        } else if (itemId == R.id.item_delete) {
            builder = new AlertDialog.Builder(holder.activity.activity);
            builder.setTitle("Delete");
            builder2 = builder.setMessage("Do You Want to Delete ?").setCancelable(false).setPositiveButton("Yes", new DeleteImageClickListener(this));
            cancelPromptClickListener = new CancelDialogClickListener(this);
        } else {
            return false;
        }
        builder2.setNegativeButton("No", cancelPromptClickListener);
        builder.create().show();
        // Every branch returns false, so the menu click is reported as not consumed.
        return false;
    }
}
