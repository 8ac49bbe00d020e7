/*
 * Restart lambda for BonusCancelFooter.CancelFooter. It keeps the cancel-button state, the dialog
 * state, three callbacks, the modifier and the caller's mask. When that scope recomposes, it
 * replays them into CancelFooter with the restart's composer.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import evdeNex.ui.models.BonusCancellationDialogState;
import evdeNex.ui.models.CancelButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelButtonContent implements Function2 {
    public final CancelButtonState state;
    public final BonusCancellationDialogState dialogState;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final int changed;

    public CancelButtonContent(CancelButtonState cancelButtonState, BonusCancellationDialogState bonusCancellationDialogState, Function0 onClick, Function0 onDismiss, Modifier modifier, Function0 onRetry, int changed) {
        this.state = cancelButtonState;
        this.dialogState = bonusCancellationDialogState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Low bit set on the captured mask before updateChangedFlags, so the restarted
        // CancelFooter call carries the same change bits as the original.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BonusCancelFooter.CancelFooter(this.state, this.dialogState, this.onClick, this.onDismiss, this.modifier, this.onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
