/*
 * Click listener that ignores the dialog and which button was pressed, and calls run() on the
 * stored action.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;

import androidx.activity.p;

public final class ActivityRunClickListener implements DialogInterface.OnClickListener {

    public final p action;

    public ActivityRunClickListener(p action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
