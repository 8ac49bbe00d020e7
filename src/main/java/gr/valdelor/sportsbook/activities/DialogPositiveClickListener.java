/*
 * Adapts a CancelClickCallback to a dialog click listener, so any click it receives runs the
 * callback, whatever the dialog or button index passed in.
 */
package gr.valdelor.sportsbook.activities;

import android.content.DialogInterface;

import common.activities.CommonActivity;

public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
    public final CommonActivity.CancelClickCallback action;

    public DialogPositiveClickListener(final CommonActivity.CancelClickCallback action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.action.run();
    }
}
