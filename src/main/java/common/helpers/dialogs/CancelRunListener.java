/*
 * Runs the stored Runnable each time the dialog is cancelled; action is called without a null
 * check, so it must not be null.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;



public final class CancelRunListener implements DialogInterface.OnCancelListener {

    public final Runnable action;

    public CancelRunListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        action.run();
    }
}
