/*
 * Handles a dialog button click by dismissing the dialog and then running the stored confirm
 * callback.
 */
package common.services.responsible_gaming;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ResponsibleGamingDismissListener implements DialogInterface.OnClickListener {

    public final Function0 onConfirm;

    public ResponsibleGamingDismissListener(Function0 onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismissal happens first, so the callback runs while the dialog is already closing and
        // does not need to close it.
        dialogInterface.dismiss();
        this.onConfirm.invoke();
    }
}
