/*
 * Click listener that dismisses the dialog first and then runs the optional action, so the action
 * runs after dismissal has been requested.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;

public final class DismissThenRunClickListener implements DialogInterface.OnClickListener {

    public final Runnable action;

    public DismissThenRunClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A null action is allowed, and the click then only dismisses.
        if (action != null) {
            action.run();
        }
    }
}
