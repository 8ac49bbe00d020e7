/*
 * Forwards every dialog dismissal to a stored action, in the same way as the other age-warning
 * dismiss listener.
 */
package common.services.responsible_gaming.age_warning.ui;

import android.content.DialogInterface;

import com.selrinix.rewards.common.ui.timer.ActionThunk;

public final class AgeWarningTimerDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Set once by the constructor and invoked with no arguments on each dismiss.
     */
    public final ActionThunk onDismissAction;

    public AgeWarningTimerDismissListener(ActionThunk onDismissAction) {
        this.onDismissAction = onDismissAction;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.onDismissAction.invoke();
    }
}
