/*
 * Turns a bet-card user action into a no-argument callback. The captured kind decides whether
 * invoke passes the captured bet to the tap callback or to the swipe callback of the
 * MyBetsCallbacks object.
 */
package gr.valdelor.sportsbook.myBets.ui;

import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetActionDispatcher implements Function0 {
    public final int kind;
    public final MyBetsCallbacks actions;
    public final BetUiModel bet;

    public BetActionDispatcher(MyBetsCallbacks actions, BetUiModel bet, int i) {
        this.kind = i;
        this.actions = actions;
        this.bet = bet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BetUiModel bet = this.bet;
                // The callback is fetched from actions on every invoke, not at construction, so it
                // follows whatever onBetTap returns at that moment.
                Function1 betTapAction = actions.onBetTap();
                betTapAction.invoke(bet);
                return Unit.INSTANCE;
            // Any kind other than 0, including a negative one, takes the swipe path.
            default:
                BetUiModel bet2 = this.bet;
                Function1 swipeAction = actions.onBetSwipe();
                swipeAction.invoke(bet2);
                return Unit.INSTANCE;
        }
    }
}
