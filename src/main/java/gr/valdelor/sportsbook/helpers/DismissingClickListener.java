/*
 * On a click, runs the confirm action first and then dismisses the dialog. Nothing catches an
 * exception from the action, so if it throws, the dismiss never happens.
 */
package gr.valdelor.sportsbook.helpers;

import android.view.View;

public final class DismissingClickListener implements View.OnClickListener {
    public final Runnable onConfirm;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissingClickListener(Runnable onConfirm, androidx.appcompat.app.AlertDialog dialog) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        onConfirm.run();
        dialog.dismiss();
    }
}
