/*
 * On cancel, clears window flag 2 on the stored dialog's window and then dismisses that dialog.
 */
package common.services.responsible_gaming.age_warning.ui;

import android.content.DialogInterface;
import android.view.Window;

public final class AgeWarningCancelWindowListener implements DialogInterface.OnCancelListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public AgeWarningCancelWindowListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        Window window = dialog.getWindow();
        // getWindow may return null; in that case the flag step is skipped and the dismiss still
        // happens.
        if (window != null) {
            window.clearFlags(2);
        }
        dialog.dismiss();
    }
}
