/*
 * Asks the network controller to bind a betslip input by id when run, passing two function
 * callbacks built around the betslip. The first callback is given both the caller's onFailure and
 * onSuccess, and the second is given only onSuccess. The task keeps no result and does nothing
 * after the call returns.
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetslipFetchTask implements Runnable {
    public final BetSlip betSlip;
    public final String betslipId;
    public final Function0 onFailure;
    public final Function2 onSuccess;

    public BetslipFetchTask(
            BetSlip betSlip,
            String betslipId,
            Function0 onFailure,
            Function2 onSuccess
    ) {
        this.betSlip = betSlip;
        this.betslipId = betslipId;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        betSlip.betslipNetworkController.bindBetslipInput(
                betslipId,
                (Function1) new androidx.compose.foundation.text.k(betSlip, 5, onFailure, onSuccess),
                (Function1) new androidx.activity.compose.w(betSlip, onSuccess, 13)
        );
    }
}
