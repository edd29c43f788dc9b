/*
 * Dialog button listener that cancels the dialog it is attached to for any button; the constructor
 * argument is discarded and nothing is kept.
 */
package app.listeners;

import android.content.DialogInterface;

public class CancelPromptClickListener implements DialogInterface.OnClickListener {

    public CancelPromptClickListener(MyCreationMenuListener myCreationMenuListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
