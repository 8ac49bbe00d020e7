/*
 * Restart lambda for BonusDetailsContent.BonusDetails. It captures the bonus item, the
 * cancel-button and dialog states, four callbacks, two content lambdas and the modifier. When that
 * scope recomposes, invoke replays them in the same order with the restart's composer.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import evdeNex.ui.models.BonusCancellationDialogState;
import evdeNex.ui.models.BonusRewardUiItem;
import evdeNex.ui.models.CancelButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EvdeNexPanel implements Function2 {
    public final BonusRewardUiItem model;
    public final CancelButtonState cancelState;
    public final BonusCancellationDialogState dialogState;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    /**
     * The two Function2 slots are composable content passed through to BonusDetails, not callbacks
     * called here.
     */
    public final Function2 primaryContent;
    public final Function2 secondaryContent;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final Function0 onClose;

    public EvdeNexPanel(BonusRewardUiItem bonusRewardUiItem, CancelButtonState cancelButtonState, BonusCancellationDialogState bonusCancellationDialogState, Function0 onCancel, Function0 onDismiss, Function2 primaryContent, Function2 secondaryContent, Function1 onItemClick, Modifier modifier, Function0 onClose, int changed) {
        this.model = bonusRewardUiItem;
        this.cancelState = cancelButtonState;
        this.dialogState = bonusCancellationDialogState;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always updateChangedFlags(1): only the low bit is set, and no per-argument change bits
        // from the original call are carried over.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BonusDetailsContent.BonusDetails(this.model, this.cancelState, this.dialogState, this.onCancel, this.onDismiss, this.primaryContent, this.secondaryContent, this.onItemClick, this.modifier, this.onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
