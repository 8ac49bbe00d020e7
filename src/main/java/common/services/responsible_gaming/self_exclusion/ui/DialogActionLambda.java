/*
 * One Function0 class covering three dialog callbacks, chosen by kind. Kind 0 closes a
 * self-exclusion confirmation dialog on a SelfExclusionView, kind 1 closes a session dialog and
 * hides the session timer, and any other kind forwards a notification and its button's action to a
 * two-argument callback. The three Object fields change meaning per kind, so a constructor must
 * pair kind with values of exactly the types that branch casts to, or invoke throws
 * ClassCastException.
 */
package common.services.responsible_gaming.self_exclusion.ui;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageButtonUiModel;
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;

import common.helpers.SessionState2;
import common.services.responsible_gaming.session.ui.ResponsibleGamingSessionDialogManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogActionLambda implements Function0 {
    public final int kind;
    public final Object dialog;
    public final Object owner;
    public final Object onDismissCallback;

    /**
     * Fixes kind at 1 and stores the session dialog manager as owner and the session state in the
     * last field.
     */
    public DialogActionLambda(androidx.appcompat.app.AlertDialog dialog, ResponsibleGamingSessionDialogManager responsibleGamingSessionDialogManager, SessionState2 sessionState2) {
        this.kind = 1;
        this.dialog = dialog;
        this.owner = responsibleGamingSessionDialogManager;
        this.onDismissCallback = sessionState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelfExclusionView selfExclusionView = (SelfExclusionView) this.owner;
                androidx.appcompat.app.r alertDialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                androidx.camera.camera2.impl.b_2 onDismiss = (androidx.camera.camera2.impl.b_2) this.onDismissCallback;
                // The flag is cleared before dismissing, so the view stops treating the
                // confirmation as shown; the dismiss callback runs last.
                selfExclusionView.confirmationShowing = false;
                alertDialog.dismiss();
                onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                androidx.appcompat.app.r alertDialog2 = (androidx.appcompat.app.AlertDialog) this.dialog;
                final ResponsibleGamingSessionDialogManager responsibleGamingSessionDialogManager = (ResponsibleGamingSessionDialogManager) this.owner;
                final SessionState2 sessionState2 = (SessionState2) this.onDismissCallback;
                alertDialog2.dismiss();
                // The stored session state is passed to hideTimer only after the dialog is gone.
                responsibleGamingSessionDialogManager.sessionTimerService.hideTimer(sessionState2);
                return Unit.INSTANCE;
            // Reached for any kind other than 0 or 1. Here dialog holds the notification and the
            // last field holds the button whose nested action is passed on.
            default:
                ((Function2) this.owner).invoke((NotificationUiModel) this.dialog, ((MessageButtonUiModel) this.onDismissCallback).getAction().getAction());
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: kind is taken as given, so owner, dialog and callback must match that
     * kind's casts in invoke.
     */
    public DialogActionLambda(Object owner, int kind, Object dialog, Object onDismissCallback) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.onDismissCallback = onDismissCallback;
    }
}
