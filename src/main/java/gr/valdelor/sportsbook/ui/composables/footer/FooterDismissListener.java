/*
 * Dialog button listener that only dismisses the dialog it belongs to, whichever button index it
 * receives.
 */
package gr.valdelor.sportsbook.ui.composables.footer;

import android.content.DialogInterface;

public final class FooterDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
