/*
 * Dialog button listener that cancels whichever dialog calls it; the menu listener passed to the
 * constructor is accepted but never stored.
 */
package app.listeners;

import android.content.DialogInterface;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public CancelDialogClickListener(MyCreationMenuListener myCreationMenuListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
