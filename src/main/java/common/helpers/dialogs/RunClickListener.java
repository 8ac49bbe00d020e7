/*
 * Click listener that runs the optional action on any button or item, ignoring which; it never
 * dismisses the dialog itself.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;

public final class RunClickListener implements DialogInterface.OnClickListener {

    public final Runnable action;

    public RunClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action != null) {
            action.run();
        }
    }
}
