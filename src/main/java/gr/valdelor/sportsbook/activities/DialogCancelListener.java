/*
 * Adapts a CancelClickCallback to a dialog cancel listener, so cancelling the dialog runs the
 * callback and the DialogInterface argument is ignored.
 */
package gr.valdelor.sportsbook.activities;

import android.content.DialogInterface;

import common.activities.CommonActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CommonActivity.CancelClickCallback action;

    public DialogCancelListener(final CommonActivity.CancelClickCallback action) {
        this.action = action;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.action.run();
    }
}
