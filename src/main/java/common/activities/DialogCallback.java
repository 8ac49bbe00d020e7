/*
 * Shows an error string from an asynchronous result in a dialog, after running an optional dismiss
 * action.
 */
package common.activities;

import com.betano.sportsbook.R;

import common.helpers.ResultCallbackTask;
import common.helpers.dialogs.AlertDialogs;

public final class DialogCallback extends ResultCallbackTask {

    public final BaseCommonActivity activity;

    public final Runnable onDismiss;

    public DialogCallback(BaseCommonActivity activity, Runnable onDismiss) {
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a String; any other type throws ClassCastException here.
        String error = (String) obj;
        // onDismiss may be null, and when present it runs before the dialog appears.
        if (onDismiss != null) {
            onDismiss.run();
        }
        // The OK label comes from string resources, and refreshUser is passed as a method
        // reference.
        AlertDialogs.INSTANCE.showDialogWithCallbacks(activity, "", error, activity.getString(R.string.generic___ok_caps), "", false, this::refreshUser, null, false, true);
    }

    /** The OK button: the user's session is refreshed. */
    public final void refreshUser() {
        activity.userHelper.refreshSession();
    }
}
