/*
 * Captures every argument of BetslipScreenContent so that the call can be repeated later from just
 * a composer. The constructor stores the values, and invoke passes them back, in the same order,
 * together with the composer it receives. Nothing is computed or checked in between, so the models
 * and callbacks reach the screen exactly as the caller supplied them.
 */
package gr.valdelor.sportsbook.betslip.ui.body;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;
import com.selrinix.sportsbook.betting_common.presentation.message.BetslipUiMessage;

import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel;
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterActions;
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderActions;
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderData;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is public and final, so changing any single argument needs a new instance.
 */
public final class BetslipBodyContent implements Function2 {
    public final BetslipHeaderActions headerState;
    public final BetslipHeaderData headerActions;
    public final BetslipTabsData betslipState;
    public final BetslipContentUiModel betslipModel;
    public final Function0 onClose;
    public final BetslipFooterActions footerState;
    public final BetslipNoSweatWarningType selections;
    public final String source;
    public final boolean expanded;
    public final BetslipKeyboardData stakeState;
    public final BetslipUiMessage messageState;
    public final Function1 onHeaderAction;
    public final Function1 onStakeAction;
    public final Function1 onFooterAction;
    public final Function1 onBonusAction;
    public final AccaBonusUiModel accaBonus;
    public final Function0 onPlaceBet;
    public final BetslipTimerState uiState;
    public final Function0 onClear;
    public final BetslipMessageState stateModel;
    public final Function1 onEdit;
    public final Modifier modifier;
    public final BetslipBodyScrollState scrollState;

    public BetslipBodyContent(BetslipHeaderActions headerState, BetslipHeaderData headerActions, BetslipTabsData betslipState, BetslipContentUiModel betslipModel, Function0 onClose, BetslipFooterActions footerState, BetslipNoSweatWarningType selections, String source, boolean expanded, BetslipKeyboardData stakeState, BetslipUiMessage messageState, Function1 onHeaderAction, Function1 onStakeAction, Function1 onFooterAction, Function1 onBonusAction, AccaBonusUiModel accaBonus, Function0 onPlaceBet, BetslipTimerState uiState, Function0 onClear, BetslipMessageState stateModel, Function1 onEdit, Modifier modifier, BetslipBodyScrollState scrollState, int flags) {
        this.headerState = headerState;
        this.headerActions = headerActions;
        this.betslipState = betslipState;
        this.betslipModel = betslipModel;
        this.onClose = onClose;
        this.footerState = footerState;
        this.selections = selections;
        this.source = source;
        this.expanded = expanded;
        this.stakeState = stakeState;
        this.messageState = messageState;
        this.onHeaderAction = onHeaderAction;
        this.onStakeAction = onStakeAction;
        this.onFooterAction = onFooterAction;
        this.onBonusAction = onBonusAction;
        this.accaBonus = accaBonus;
        this.onPlaceBet = onPlaceBet;
        this.uiState = uiState;
        this.onClear = onClear;
        this.stateModel = stateModel;
        this.onEdit = onEdit;
        this.modifier = modifier;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composer, Object changedInstruction) {
        Composer activeComposer = (Composer) composer;
        ((Integer) changedInstruction).getClass();
        // A mask of 1 sets only bit 0, which makes the callee run its body instead of skipping it.
        // No per-parameter change bits are passed, so the callee compares each argument itself.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments must follow BetslipScreenContent's parameter order exactly. Function1
        // appears five times and Function0 three times, so swapping two of them would still
        // compile but would route a callback to the wrong control.
        BetslipBodyKt.BetslipScreenContent(this.headerState, this.headerActions, this.betslipState, this.betslipModel, this.onClose, this.footerState, this.selections, this.source, this.expanded, this.stakeState, this.messageState, this.onHeaderAction, this.onStakeAction, this.onFooterAction, this.onBonusAction, this.accaBonus, this.onPlaceBet, this.uiState, this.onClear, this.stateModel, this.onEdit, this.modifier, this.scrollState, activeComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
