/*
 * Holds all arguments of a SavedBetCard call so the card can be composed again with the same
 * values. invoke copies the fields into locals and ignores its Integer argument. It derives
 * changed flags from the constant 1 through updateChangedFlags and forwards everything to
 * SavedBetCardKt.SavedBetCard in the order the constructor received it. The flags never depend on
 * the instance's state, so every repeated call starts from the same value.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavedBetCardContent implements Function2 {
    public final BetUiModel bet;
    public final SavedBetCardConfiguration configuration;
    public final MyBetsCallbacks actions;
    public final BetCardDataProviders footerActions;
    public final Modifier modifier;
    public final boolean isFirst;
    public final boolean isLast;
    public final boolean isExpanded;
    public final boolean isLive;
    /**
     * Error messages for saved bets, passed through unchanged as the last data argument.
     */
    public final MyBetsState.SavedBets.ErrorMessageCollection state;

    public SavedBetCardContent(BetUiModel bet, SavedBetCardConfiguration configuration, MyBetsCallbacks actions, BetCardDataProviders footerActions, Modifier modifier, boolean isFirst, boolean isLast, boolean isExpanded, boolean isLive, MyBetsState.SavedBets.ErrorMessageCollection state, int changed) {
        this.bet = bet;
        this.configuration = configuration;
        this.actions = actions;
        this.footerActions = footerActions;
        this.modifier = modifier;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.isExpanded = isExpanded;
        this.isLive = isLive;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        BetUiModel localBet = bet;
        SavedBetCardConfiguration localConfiguration = configuration;
        MyBetsCallbacks localActions = actions;
        BetCardDataProviders localFooterActions = footerActions;
        Modifier localModifier = modifier;
        boolean localIsFirst = isFirst;
        boolean localIsLast = isLast;
        boolean localIsExpanded = isExpanded;
        boolean localIsLive = isLive;
        MyBetsState.SavedBets.ErrorMessageCollection localState = state;

        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // A fixed input of 1, with only the lowest bit set, so the result is the same on every
        // invoke.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);

        int flags2 = changed1;

        // The booleans go in first, last, expanded, live order, and swapping any two of them would
        // still compile.
        SavedBetCardKt.SavedBetCard(localBet, localConfiguration, localActions, localFooterActions, localModifier, localIsFirst, localIsLast, localIsExpanded, localIsLive, localState, composer, flags2);
        return Unit.INSTANCE;
    }
}
