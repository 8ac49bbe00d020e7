/*
 * Restart block for PopUpDialog. It keeps every argument of one PopUpDialog call, and when the
 * composer restarts that scope it calls PopUpDialog again with the same values and a freshly built
 * changed mask.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopUpItemLambda implements Function2 {
    public final Modifier modifier;
    public final int titleRes;
    public final int messageRes;
    public final int imageRes;
    public final Integer badgeRes;
    public final int confirmTextRes;
    public final Integer secondaryTextRes;
    public final boolean secondaryVisible;
    /**
     * Four callbacks are kept separately, onPrimary and onSecondary besides onConfirm and
     * onCancel, and each is handed back in PopUpDialog's parameter order.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * The trailing int is not stored; the restart always passes RecomposeScopeImplKt.updateChangedFlags(1) as the changed mask.
     */
    public PopUpItemLambda(Modifier modifier, int titleRes, int messageRes, int imageRes, Integer badgeRes, int confirmTextRes, Integer secondaryTextRes, boolean secondaryVisible, Function0 onPrimary, Function0 onSecondary, Function0 onConfirm, Function0 onCancel, int changed) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.imageRes = imageRes;
        this.badgeRes = badgeRes;
        this.confirmTextRes = confirmTextRes;
        this.secondaryTextRes = secondaryTextRes;
        this.secondaryVisible = secondaryVisible;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The incoming changed value is unboxed and discarded. This call passes confirmTextRes
        // before secondaryTextRes and secondaryVisible, an order unlike the pop-up lambda
        // constructors.
        PopUpDialogKt.PopUpDialog(this.modifier, this.titleRes, this.messageRes, this.imageRes, this.badgeRes, this.confirmTextRes, this.secondaryTextRes, this.secondaryVisible, this.onPrimary, this.onSecondary, this.onConfirm, this.onCancel, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
