/*
 * Dialog cancel listener that runs the given runnable when the dialog is cancelled; with a null
 * runnable, cancelling does nothing.
 */
package common.helpers;

import android.content.DialogInterface;

public final class RunnableCancelListener implements DialogInterface.OnCancelListener {
    public final Runnable action;

    public RunnableCancelListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Runnable runnable = this.action;
        if (runnable != null) {
            runnable.run();
        }
    }
}
