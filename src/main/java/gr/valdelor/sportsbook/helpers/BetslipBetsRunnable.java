/*
 * Sends updated stakes for the given bets by layering the bet list over the shared betslip options
 * and binding the stakes request. Both callbacks get the betslip and the result callbacks; only
 * the second also receives the immediate flag.
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.jvm.functions.Function1;

import androidx.compose.material3.j9;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.models.options.BetSlipOptions;

import java.util.ArrayList;

public final class BetslipBetsRunnable implements Runnable {
    public final BetSlip betSlip;
    public final ArrayList bets;
    public final ResultCallbackTask callbacks;
    public final boolean immediate;

    public BetslipBetsRunnable(BetSlip betSlip, ArrayList bets, ResultCallbackTask callbacks, boolean immediate) {
        this.betSlip = betSlip;
        this.bets = bets;
        this.callbacks = callbacks;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        BetSlipOptions options = new BetSlipOptions();
        // Shared options go in before the bets, so setBets decides the bets field.
        this.betSlip.applyBetslipOptions(options);
        options.setBets(this.bets);
        this.betSlip.betslipNetworkController.bindBetslipStakes(options, (Function1) new androidx.compose.foundation.text.p1(this.betSlip, this.callbacks, 13), (Function1) new j9(this.betSlip, this.callbacks, this.immediate));
    }
}
