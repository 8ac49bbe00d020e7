/*
 * Adapts a CommonActivity.CancelClickCallback to a dialog button click listener, for a button that
 * dismisses.
 */
package common.activities;

import android.content.DialogInterface;

public final class CommonActivityRunDismissClickListener implements DialogInterface.OnClickListener {
    public final CommonActivity.CancelClickCallback runnable;

    public CommonActivityRunDismissClickListener(CommonActivity.CancelClickCallback cancelClickCallback) {
        this.runnable = cancelClickCallback;
    }

    /**
     * The dialog and button index are ignored; every click on the attached button runs the
     * callback once.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.runnable.run();
    }
}
