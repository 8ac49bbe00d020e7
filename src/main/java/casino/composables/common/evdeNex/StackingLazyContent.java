/*
 * Renders each bonus reward row of a lazy list. Given the item scope, index, composer and flags,
 * it reads the BonusRewardUiItem at that index and the cancel button and cancellation dialog
 * states from EvdeNexState, then wraps the row callbacks so that each one is bound to that item.
 * The wrappers are kept in remembered slots keyed on the callback and the item, so recomposition
 * with the same inputs hands EvdeNexItemKt.renderItem the same function objects. onConfirm is
 * passed through without being bound.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import evdeNex.ui.EvdeNexState;
import evdeNex.ui.models.BonusCancellationDialogState;
import evdeNex.ui.models.BonusRewardUiItem;
import evdeNex.ui.models.CancelButtonState;

import BranoLio.ui.models.MiscHelpers2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StackingLazyContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final EvdeNexState state;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Function1 onDetails;
    public final Function2 onConfirm;
    public final Function3 onCardAction;
    public final Function2 onToggle;
    public final Function1 onDismiss;

    public StackingLazyContent(List list, EvdeNexState evdeNexState, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function3 function3, Function2 function22, Function1 function14) {
        this.items = list;
        this.state = evdeNexState;
        this.onSelect = function1;
        this.onCancel = function12;
        this.onDetails = function13;
        this.onConfirm = function2;
        this.onCardAction = function3;
        this.onToggle = function22;
        this.onDismiss = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer2.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer2.changed(intValue) ? 32 : 16;
        }
        // Flag handling matches the lazy category rows: an unchanged scope and index with no force
        // bit give the masked value 146, and the row is then skipped.
        if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must be within items, and the element must be a BonusRewardUiItem, or this
            // line throws.
            BonusRewardUiItem bonusRewardUiItem = (BonusRewardUiItem) this.items.get(intValue);
            composer2.startReplaceGroup(2104767514);
            EvdeNexState evdeNexState = this.state;
            CancelButtonState cancelButtonState = evdeNexState.getCancelButtonState();
            BonusCancellationDialogState dialogState = evdeNexState.cancellationDialogState;
            ComposerKt.sourceInformationMarkerStart(composer2, -1179022991, "");
            Function1 selectCallback = this.onSelect;
            // Uses | rather than || so that both changed calls always run; each call records its
            // argument in the composer's slots, and skipping one would misalign the later reads.
            boolean selectChanged = composer2.changed(selectCallback) | composer2.changed(bonusRewardUiItem);
            // rememberedValue reads the next slot by position, so these blocks must run in the
            // same order on every composition; on the first composition the slot holds Composer's
            // empty marker, and a fresh SelectItemAction is stored.
            Object selectAction = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectChanged || selectAction == empty) {
                selectAction = new SelectItemAction(selectCallback, bonusRewardUiItem, 0);
                composer2.updateRememberedValue(selectAction);
            }
            Function0 onSelectItem = (Function0) selectAction;
            Function1 cancelCallback = this.onCancel;
            // The result of restartMarkerAndCheck is combined with the item check, just like the
            // direct changed calls, to decide whether the cancel wrapper is rebuilt.
            boolean cancelChanged = MiscHelpers2.restartMarkerAndCheck(composer2, composer2, -1179020778, "", cancelCallback)
                    | composer2.changed(bonusRewardUiItem);
            Object cancelAction = composer2.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                // Variant 0 makes the action pass the item's reward, not the item itself, to
                // onCancel.
                cancelAction = new StackingCallback(0, bonusRewardUiItem, cancelCallback);
                composer2.updateRememberedValue(cancelAction);
            }
            Function0 onCancelItem = (Function0) cancelAction;
            Function1 detailsCallback = this.onDetails;
            boolean detailsChanged = MiscHelpers2.restartMarkerAndCheck(composer2, composer2, -1179015848, "", detailsCallback)
                    | composer2.changed(bonusRewardUiItem);
            Object detailsAction = composer2.rememberedValue();
            if (detailsChanged || detailsAction == empty) {
                detailsAction = new DetailsItemAction(detailsCallback, bonusRewardUiItem, 0);
                composer2.updateRememberedValue(detailsAction);
            }
            Function0 onDetailsItem = (Function0) detailsAction;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            ComposerKt.sourceInformationMarkerStart(composer2, -1179011632, "");
            Function3 cardCallback = this.onCardAction;
            boolean cardChanged = composer2.changed(cardCallback) | composer2.changed(bonusRewardUiItem);
            Object cardAction = composer2.rememberedValue();
            if (cardChanged || cardAction == empty) {
                cardAction = new CardItemAction(cardCallback, bonusRewardUiItem);
                composer2.updateRememberedValue(cardAction);
            }
            // The stored wrapper is used as a Function2, which takes one argument fewer than the
            // Function3 callback it holds.
            Function2 onCardActionItem = (Function2) cardAction;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            ComposerKt.sourceInformationMarkerStart(composer2, -1179006353, "");
            Function2 toggleCallback = this.onToggle;
            boolean toggleChanged = composer2.changed(toggleCallback) | composer2.changed(bonusRewardUiItem);
            Object toggleAction = composer2.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ToggleItemAction(toggleCallback, bonusRewardUiItem, 0);
                composer2.updateRememberedValue(toggleAction);
            }
            // The stored wrapper is used as a Function1, which takes one argument fewer than the
            // Function2 toggle callback it holds.
            Function1 onToggleItem = (Function1) toggleAction;
            Function1 dismissCallback = this.onDismiss;
            boolean dismissChanged = MiscHelpers2.restartMarkerAndCheck(composer2, composer2, -1179018344, "", dismissCallback)
                    | composer2.changed(bonusRewardUiItem);
            Object dismissAction = composer2.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DismissItemAction(dismissCallback, bonusRewardUiItem, 0);
                composer2.updateRememberedValue(dismissAction);
            }
            Function0 onDismissItem = (Function0) dismissAction;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // onConfirm goes in unwrapped, so it is not bound to the item, and every row receives
            // the caller's instance directly.
            EvdeNexItemKt.renderItem(bonusRewardUiItem, cancelButtonState, dialogState, onSelectItem, onCancelItem,
                    onDetailsItem, this.onConfirm, onCardActionItem, onToggleItem, null, onDismissItem, composer2, 0, 512);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
