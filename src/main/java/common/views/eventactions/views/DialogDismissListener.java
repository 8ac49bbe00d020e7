/*
 * Clears the owning dialog's showing flag whenever the dialog is dismissed, whatever caused the
 * dismissal; the dialogInterface argument is not consulted.
 */
package common.views.eventactions.views;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EventActionsDialog dialog;

    public DialogDismissListener(EventActionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialog.showing = false;
    }
}
