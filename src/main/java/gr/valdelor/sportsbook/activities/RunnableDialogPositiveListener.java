/*
 * Adapts a PositiveClickCallback to a dialog click listener; each click runs the callback and
 * ignores the dialog and the button index passed in.
 */
package gr.valdelor.sportsbook.activities;

import android.content.DialogInterface;

import common.activities.CommonActivity;

public final class RunnableDialogPositiveListener implements DialogInterface.OnClickListener {
    public final CommonActivity.PositiveClickCallback action;

    public RunnableDialogPositiveListener(final CommonActivity.PositiveClickCallback action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.action.run();
    }
}
