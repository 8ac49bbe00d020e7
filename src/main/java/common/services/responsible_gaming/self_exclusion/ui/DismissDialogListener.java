/*
 * Click listener that only dismisses its dialog, whichever button was pressed; the which argument
 * is ignored.
 */
package common.services.responsible_gaming.self_exclusion.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInitTrigger = SelfExclusionView.classInitTrigger;
        dialogInterface.dismiss();
    }
}
