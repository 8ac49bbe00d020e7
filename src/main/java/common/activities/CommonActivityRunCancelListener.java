/*
 * Adapts a CommonActivity.CancelClickCallback to a dialog cancel listener, so cancelling the
 * dialog runs the callback.
 */
package common.activities;

import android.content.DialogInterface;

public final class CommonActivityRunCancelListener implements DialogInterface.OnCancelListener {
    public final CommonActivity.CancelClickCallback runnable;

    public CommonActivityRunCancelListener(CommonActivity.CancelClickCallback cancelClickCallback) {
        this.runnable = cancelClickCallback;
    }

    /**
     * The dialog argument is ignored; the callback runs with no arguments each time the dialog is
     * cancelled.
     */
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.runnable.run();
    }
}
