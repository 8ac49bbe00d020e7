/*
 * Sends one bet update for a single betslip tab as a unit of work. When run, it fills a new
 * options object from the betslip view model at the given index and sets this update as the
 * options' only bet. It then calls the network controller's updateBet with a success and a failure
 * callback, both built from the betslip and the result callback.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.options.BetSlipOptions;
import gr.valdelor.sportsbook.models.options.BetUpdateOptions;

public final class BetUpdateTask implements Runnable {
    public final BetSlip betSlip;
    public final int index;
    public final BetUpdateOptions betUpdate;
    public final ResultCallbackTask callback;

    public BetUpdateTask(
            BetSlip betSlip,
            int index,
            BetUpdateOptions betUpdate,
            ResultCallbackTask callback
    ) {
        this.betSlip = betSlip;
        this.index = index;
        this.betUpdate = betUpdate;
        this.callback = callback;
    }

    @Override
    public void run() {
        BetSlipOptions options = new BetSlipOptions();
        betSlip.applyBetslipToOptions(options, betSlip.betslipViewModel, index);
        // The bets set here come from this task's single update, not from anything
        // applyBetslipToOptions wrote for the tab.
        options.setBets(kotlin.collections.t.g(new BetUpdateOptions[]{betUpdate}));
        betSlip.betslipNetworkController.updateBet(
                options,
                new androidx.compose.foundation.n(betSlip, callback, 13),
                new androidx.compose.foundation.o(betSlip, callback, 7)
        );
    }
}
