/*
 * View click listener that cancels the dialog given at construction; the menu listener argument is
 * ignored, and only the dialog is stored.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(MyCreationMenuListener myCreationMenuListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
