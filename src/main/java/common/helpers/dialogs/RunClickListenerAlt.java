/*
 * Runs the optional action on any click without touching the dialog, the same as RunClickListener;
 * a null action makes the click a no-op.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;

public final class RunClickListenerAlt implements DialogInterface.OnClickListener {

    public final Runnable action;

    public RunClickListenerAlt(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action != null) {
            action.run();
        }
    }
}
