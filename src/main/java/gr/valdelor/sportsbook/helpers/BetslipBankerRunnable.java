/*
 * Sends a banker toggle for one leg. It fills a BetSlipOptions with the banker flag and the leg
 * id, adds the shared betslip options, and binds the gesture request. Both callbacks hold the
 * betslip and the view-model callback.
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.jvm.functions.Function1;

import gr.valdelor.sportsbook.betslip.ui.state.BetslipViewModelCallback;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;

public final class BetslipBankerRunnable implements Runnable {
    public final boolean banker;
    public final BetslipViewModelCallback callback;
    public final String legId;
    public final BetSlip betSlip;

    public BetslipBankerRunnable(BetSlip betSlip, boolean z, String str, BetslipViewModelCallback betslipViewModelCallback) {
        this.betSlip = betSlip;
        this.banker = z;
        this.legId = str;
        this.callback = betslipViewModelCallback;
    }

    @Override
    public final void run() {
        BetSlipOptions options = new BetSlipOptions();
        boolean banker = this.banker;
        String legId = this.legId;
        options.setBanker(banker);
        options.setLegId(legId);
        // Here the shared options are applied after banker and leg id are set, unlike the add
        // flow, where they come first.
        this.betSlip.applyBetslipOptions(options);
        this.betSlip.betslipNetworkController.bindBetslipGesture(options, (Function1) new BetSlipActionCallback(this.betSlip, this.callback, 0), (Function1) new androidx.compose.foundation.gestures.j(this.callback, this.betSlip, 23));
    }
}
