/*
 * Renders one simple bet leg of the betslip as a Compose content lambda: invoke gets the Composer
 * and the changed-flag int, and either skips the group or draws the leg. The amount, dismiss and
 * context callbacks are each wrapped together with the betslip item in a remembered no-argument
 * action. Later recompositions reuse each action until its callback or the item changes. The stake
 * area goes to SimpleBetLegContent as a separate composable lambda built from the keyboard-related
 * fields. The betslip item must be a BetslipSimpleLegItemUiModel, because invoke casts it.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetslipStakeLambda;
import gr.valdelor.sportsbook.betslip.model.BetslipItem;
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;

import BranoLio.ui.DispatchingAction;
import BranoLio.ui.models.MiscHelpers2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipContentComposable implements Function2 {
    public final Function0 onDone;
    public final Function1 onFocusChange;
    public final Function1 onKeyAction;
    public final Function2 onContextAction;
    public final Function1 onDismiss;
    public final Function1 onAmountChange;
    /**
     * Serves both as the leg model and as the key that rebuilds all three remembered actions when
     * it changes.
     */
    public final BetslipItem betslipModel;
    public final boolean isEditable;
    public final boolean isSelected;
    public final BetslipKeyboardData stakeUiState;
    public final Function1 onValueChange;
    public final Function2 content;

    /**
     * Parameters arrive in a different order from the field declarations, and several Function1
     * parameters sit side by side, so swapping two at a call site still compiles but wires the
     * wrong callback.
     */
    public BetslipContentComposable(BetslipItem betslipModel, boolean isEditable, boolean isSelected, Function1 onAmountChange, Function1 onDismiss, Function2 onContextAction, Function0 onDone, Function1 onValueChange, BetslipKeyboardData stakeUiState, Function2 content, Function1 onKeyAction, Function1 onFocusChange) {
        this.betslipModel = betslipModel;
        this.isEditable = isEditable;
        this.isSelected = isSelected;
        this.onAmountChange = onAmountChange;
        this.onDismiss = onDismiss;
        this.onContextAction = onContextAction;
        this.onDone = onDone;
        this.onValueChange = onValueChange;
        this.stakeUiState = stakeUiState;
        this.content = content;
        this.onKeyAction = onKeyAction;
        this.onFocusChange = onFocusChange;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = ((Number) object2).intValue();
        // With changedFlags 2, (2 & 3) != 2 is false and bit 0 is clear, so the composer may skip.
        // With 3, (3 & 3) != 2 is true, so the body always runs.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            BetslipItem betslipModel = this.betslipModel;
            // The cast comes before any slot is read, so an item of another type throws
            // ClassCastException here.
            BetslipSimpleLegItemUiModel betslipSimpleLegItemUiModel = (BetslipSimpleLegItemUiModel) betslipModel;
            Function1 onAmountChange = this.onAmountChange;

            ComposerKt.sourceInformationMarkerStart(composer, -426732072, "");
            // Bitwise | rather than || makes both changed calls run every time, so each keeps its
            // own slot and stored value. Short-circuiting would shift every later slot.
            boolean changed1 = composer.changed(onAmountChange) | composer.changed(betslipModel);

            Object nextSlot1 = composer.rememberedValue();
            // Empty means nothing has been stored yet, as on first composition, so an action is
            // built even when nothing reports a change.
            if (changed1 || nextSlot1 == Composer.Companion.getEmpty()) {
                androidx.compose.foundation.lazy.grid.u amountLambda = new androidx.compose.foundation.lazy.grid.u(
                        onAmountChange,
                        betslipModel,
                        11
                );
                // Storing the new instance lets the next recomposition get it back from
                // rememberedValue instead of allocating again.
                composer.updateRememberedValue(amountLambda);
                nextSlot1 = amountLambda;
            }
            Function0 amountAction = (Function0) nextSlot1;

            Function1 onDismiss = this.onDismiss;
            // The helper's boolean, computed with onDismiss, is ORed with the item's change check,
            // so a new dismiss action is built when either reports a change.
            boolean changed2 = MiscHelpers2.restartMarkerAndCheck(composer, composer, -426730010, "", onDismiss) | composer.changed(betslipModel);

            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == Composer.Companion.getEmpty()) {
                DispatchingAction dispatchingAction = new DispatchingAction(
                        onDismiss,
                        betslipModel,
                        13
                );
                composer.updateRememberedValue(dispatchingAction);
                nextSlot2 = dispatchingAction;
            }
            Function0 dismissAction = (Function0) nextSlot2;
            ComposerKt.sourceInformationMarkerEnd(composer);

            Function2 onContextAction = this.onContextAction;
            ComposerKt.sourceInformationMarkerStart(composer, -426727743, "");
            // Follows the same rebuild rule as the first two actions, keyed on the context
            // callback and the item.
            boolean changed3 = composer.changed(onContextAction) | composer.changed(betslipModel);

            Object nextSlot3 = composer.rememberedValue();
            if (changed3 || nextSlot3 == Composer.Companion.getEmpty()) {
                androidx.compose.foundation.text.contextmenu.internal.b_2 contextLambda = new androidx.compose.foundation.text.contextmenu.internal.b_2(
                        onContextAction,
                        betslipModel,
                        19
                );
                composer.updateRememberedValue(contextLambda);
                nextSlot3 = contextLambda;
            }
            Function0 contextAction = (Function0) nextSlot3;
            ComposerKt.sourceInformationMarkerEnd(composer);

            // The leg gets the three remembered actions, onDone as given, and the stake area as a
            // tracked composable lambda under key 950312131. The composer keeps that lambda across
            // recompositions instead of creating a new one each time.
            SimpleBetLegContent.RenderSimpleBetLeg(
                    betslipSimpleLegItemUiModel,
                    this.isEditable,
                    null,
                    this.isSelected,
                    amountAction,
                    dismissAction,
                    contextAction,
                    this.onDone,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 950312131, true,
                            new BetslipStakeLambda(betslipModel, this.onValueChange, this.stakeUiState, this.content, this.onKeyAction, this.onFocusChange, this.isSelected))


,
                    composer,
                    100663296,
                    4
            );
        } else {
            // Skipping jumps past the whole group and leaves its earlier slots and nodes as they
            // were.
            composer.skipToGroupEnd();
        }
        // Unit only meets the Function2 contract; the rendered output lives in the composition.
        return Unit.INSTANCE;
    }
}
