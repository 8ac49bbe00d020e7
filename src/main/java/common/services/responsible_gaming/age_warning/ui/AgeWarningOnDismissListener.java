/*
 * Runs a stored action each time a dismissal is reported, whichever dialog reports it.
 */
package common.services.responsible_gaming.age_warning.ui;

import android.content.DialogInterface;

import com.selrinix.rewards.common.ui.timer.ActionThunk;

public final class AgeWarningOnDismissListener implements DialogInterface.OnDismissListener {

    public final ActionThunk onDismissAction;

    public AgeWarningOnDismissListener(ActionThunk onDismissAction) {
        this.onDismissAction = onDismissAction;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Nothing here guards against repeats, so the action runs once for every dismiss callback
        // received.
        this.onDismissAction.invoke();
    }
}
