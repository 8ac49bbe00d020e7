/*
 * Forwards every click on a dialog button to IDnowBaseActivity.dismissDialog, passing the dialog
 * and the clicked button index.
 */
package de.valvidex.core.presentation.base;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        IDnowBaseActivity.dismissDialog(dialogInterface, i);
    }
}
