/*
 * Runs the optional action when the dialog is cancelled, for example by back press or cancel(),
 * but not on a plain dismiss(); a null action does nothing.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;

public final class RunCancelListener implements DialogInterface.OnCancelListener {

    public final Runnable action;

    public RunCancelListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (action != null) {
            action.run();
        }
    }
}
