/*
 * A no-argument callback whose work is chosen at construction by kind. Kind 0 sends a close-dialog
 * action through a stored handler, and every other kind builds a panel navigation effect from the
 * two stored values.
 */
package social.ui.components.profile;

import arch.navigation_actions.utils.panel.PanelData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionFunction0 implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public ActionFunction0(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the shared callbacks this instance runs
        switch (this.kind) {
            case 0:
                // Kind 0 needs first to be a Function1 and second a DeleteDialog, or the casts
                // throw ClassCastException; the dialog's option is carried into CloseDialog.
                Function1 function1 = (Function1) this.first;
                social.core.presentation.models.common.dialog.ConfirmDialog confirmDialog = (social.core.presentation.models.common.dialog.ConfirmDialog) this.second;
                function1.invoke(new social.profile.presentation.ProfileAction.CloseDialog(((social.core.presentation.models.common.dialog.ConfirmDialog.DeleteDialog) confirmDialog).getOption()));
                return Unit.INSTANCE;
            default:
                PanelData panelData = (PanelData) this.first;
                String navigationUrl = (String) this.second;
                return new prireNia.ui.viewmodel.UiEffect.NavigateToPanel(navigationUrl, panelData);
        }
    }
}
