/*
 * Replays one AlertDialog call when its recompose scope restarts. The constructor captures every
 * argument along with the caller's changed mask. invoke casts its first argument to the Composer
 * and calls AlertDialog again with the same values, so the dialog can rebuild without its caller
 * recomposing.
 */
package common.composables.utils.alertdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    public final Modifier modifier;
    public final Integer iconRes;
    public final Integer titleRes;
    public final Integer messageRes;
    public final Integer negativeTextRes;
    public final Integer positiveTextRes;
    public final boolean showNegative;
    public final boolean showClose;
    public final Function0 onDismiss;
    public final Function0 onNegative;
    public final Function0 onPositive;
    /**
     * The caller's own changed mask, not the dirty mask computed inside AlertDialog.
     */
    public final int changed;

    public AlertDialogLambda(Modifier modifier, Integer iconRes, Integer titleRes, Integer messageRes, Integer negativeTextRes, Integer positiveTextRes, boolean showNegative, boolean showClose, Function0 onDismiss, Function0 onNegative, Function0 onPositive, int changed) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.negativeTextRes = negativeTextRes;
        this.positiveTextRes = positiveTextRes;
        this.showNegative = showNegative;
        this.showClose = showClose;
        this.onDismiss = onDismiss;
        this.onNegative = onNegative;
        this.onPositive = onPositive;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags; the flags are not taken from the second
        // invoke argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AlertDialogKt.AlertDialog(this.modifier, this.iconRes, this.titleRes, this.messageRes, this.negativeTextRes, this.positiveTextRes, this.showNegative, this.showClose, this.onDismiss, this.onNegative, this.onPositive, composer, flags);
        return Unit.INSTANCE;
    }
}
