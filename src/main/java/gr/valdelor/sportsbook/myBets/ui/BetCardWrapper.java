/*
 * Holds every argument of an OpenBetCard call so the card can be composed again later with the
 * same values. invoke takes the Composer and an Integer and ignores the Integer. It derives fresh
 * changed flags from the stored flags and forwards all captured fields to
 * OpenBetCardKt.OpenBetCard in the order the constructor received them.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.BettingTutorials;
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetCardWrapper implements Function2 {
    public final BetUiModel bet;
    public final OpenBetCardConfiguration configuration;
    public final MyBetsCallbacks actions;
    public final Modifier modifier;
    public final BettingTutorials tutorials;
    public final BetCardDataProviders bettingActions;
    public final Function2 header;
    public final Function2 footer;
    public final boolean isFirst;
    public final boolean isLast;
    public final boolean isExpanded;
    public final boolean isLive;
    /**
     * Changed-flag bits supplied by the caller, passed on as they are; flags, by contrast, is
     * rewritten before use.
     */
    public final int flags;
    public final int changedFlags;

    public BetCardWrapper(BetUiModel bet, OpenBetCardConfiguration configuration, MyBetsCallbacks actions, Modifier modifier, BettingTutorials tutorials, BetCardDataProviders bettingActions, Function2 header, Function2 footer, boolean isFirst, boolean isLast, boolean isExpanded, boolean isLive, int flags, int changedFlags) {
        this.bet = bet;
        this.configuration = configuration;
        this.actions = actions;
        this.modifier = modifier;
        this.tutorials = tutorials;
        this.bettingActions = bettingActions;
        this.header = header;
        this.footer = footer;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.isExpanded = isExpanded;
        this.isLive = isLive;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The lowest bit is set before updateChangedFlags adjusts the value, so a stored flags of
        // 0 becomes 1 and 6 becomes 7.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        int changedFlags1 = changedFlags;

        // The two Function2 slots and the four booleans share types, so swapping any of them in
        // this call would still compile; keep the order matched to OpenBetCard's parameters.
        OpenBetCardKt.OpenBetCard(bet, configuration, actions, modifier, tutorials, bettingActions, header, footer, isFirst, isLast, isExpanded, isLive, composer, changed1, changedFlags1);
        return Unit.INSTANCE;
    }
}
