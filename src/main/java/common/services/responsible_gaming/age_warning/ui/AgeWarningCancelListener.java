/*
 * Dismisses a stored AlertDialog when a cancel is reported. The dialog reporting the cancel is
 * ignored, so it need not be the stored one.
 */
package common.services.responsible_gaming.age_warning.ui;

import android.content.DialogInterface;

public final class AgeWarningCancelListener implements DialogInterface.OnCancelListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public AgeWarningCancelListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dismiss();
    }
}
