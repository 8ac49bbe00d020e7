/*
 * Composable content lambda rather than a restart lambda. It reads the flags Compose passes in,
 * skips when allowed, and otherwise renders BonusDetails with the captured arguments, a null
 * modifier and flags 0. Unlike EvdeNexPanel, it keeps no modifier or mask.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;

import evdeNex.ui.models.BonusCancellationDialogState;
import evdeNex.ui.models.BonusRewardUiItem;
import evdeNex.ui.models.CancelButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EvdeNexPanelDefault implements Function2 {
    public final BonusRewardUiItem model;
    public final CancelButtonState cancelState;
    public final BonusCancellationDialogState dialogState;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function2 primaryContent;
    public final Function2 secondaryContent;
    public final Function1 onItemClick;
    public final Function0 onClose;

    public EvdeNexPanelDefault(BonusRewardUiItem bonusRewardUiItem, CancelButtonState cancelButtonState, BonusCancellationDialogState bonusCancellationDialogState, Function0 onCancel, Function0 onDismiss, Function2 primaryContent, Function2 secondaryContent, Function1 onItemClick, Function0 onClose) {
        this.model = bonusRewardUiItem;
        this.cancelState = cancelButtonState;
        this.dialogState = bonusCancellationDialogState;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when bit 1 is set and the low bit is clear, as with
        // changed 2. If shouldExecute then returns false, skipToGroupEnd keeps what the group
        // emitted last time.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Null goes into the modifier slot, and flags 0 give BonusDetails no change
            // information from this lambda.
            BonusDetailsContent.BonusDetails(this.model, this.cancelState, this.dialogState, this.onCancel, this.onDismiss, this.primaryContent, this.secondaryContent, this.onItemClick, null, this.onClose, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
