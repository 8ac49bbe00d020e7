/*
 * Wraps one of two bet actions as a no-argument callback: kind 0 sends the bet's id and type to
 * the text-action callback, and every other kind hands the whole bet to the settle callback.
 */
package gr.valdelor.sportsbook.myBets.ui;

import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetActionInvoker implements Function0 {
    public final int kind;
    public final MyBetsCallbacks actions;
    public final BetUiModel bet;

    public BetActionInvoker(MyBetsCallbacks actions, BetUiModel bet, int i) {
        this.kind = i;
        this.actions = actions;
        this.bet = bet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function2 textAction = actions.onTextAction();
                // Only the id and type strings are passed here, read from the bet at invoke time.
                textAction.invoke(bet.betId, bet.betType);
                return Unit.INSTANCE;
            default:
                BetUiModel bet = this.bet;
                Function1 action = actions.onBetSettle();
                action.invoke(bet);
                return Unit.INSTANCE;
        }
    }
}
