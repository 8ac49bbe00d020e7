/*
 * Forwards the clicked index to a result callback, so one listener can serve every item or button
 * of a dialog.
 */
package common.helpers.dialogs;

import android.content.DialogInterface;

import common.helpers.ResultCallbackTask;

public final class OptionClickListener implements DialogInterface.OnClickListener {

    public final ResultCallbackTask optionListener;

    public OptionClickListener(ResultCallbackTask optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (optionListener != null) {
            // which is the item position for list dialogs (the third item gives 2) or a negative
            // BUTTON_ constant for buttons; a null callback makes clicks do nothing.
            optionListener.onResult(which);
        }
    }
}
