/*
 * Key listener that dismisses the chat dialog when the Back key is released.
 */
package common.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final ChatDialogFragment dialog;

    public DialogKeyListener(ChatDialogFragment chatDialogFragment) {
        this.dialog = chatDialogFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. Returning false for every other
        // event, including the Back press-down, leaves those events to default handling.
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        this.dialog.dismiss();
        return true;
    }
}
