/*
 * Places an existing betslip with the server again to get its updated state. When run, it turns
 * the given BetslipDto into place options using the current tab count from the betslip's tab
 * state. It then calls placeBetslip with those options and the dto's slip data. Success goes to
 * the betslip's successUpdateBetslip(BetslipDto), and failure goes to failUpdateBetslip with a
 * Volley error.
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.jvm.functions.Function1;

import gr.valdelor.sportsbook.betslip.helper.BetSlipPlaceOptionsHelper;
import gr.valdelor.sportsbook.models.betslip.BetslipDto;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;

public final class BetslipRefreshTask implements Runnable {
    public final BetSlip betSlip;
    public final BetslipDto betslipDto;

    public BetslipRefreshTask(BetSlip betSlip, BetslipDto betslipDto) {
        this.betSlip = betSlip;
        this.betslipDto = betslipDto;
    }

    @Override
    public void run() {
        BetSlipOptions options = new BetSlipOptions();
        BetSlipPlaceOptionsHelper placeOptionsHelper = betSlip.requestDtoMapper;
        // The tab count is read when the task runs, not when it is built, so it matches the tab
        // state at the moment of sending.
        int tabIndex = betSlip.getBetslipTabState().getCurrentTabCount();
        options.setBetslip(BetSlipPlaceOptionsHelper.createPlaceOptionsFromBetslip(betslipDto, tabIndex));
        betSlip.betslipNetworkController.placeBetslip(
                options,
                betslipDto.getSlipdata(),
                (Function1) new BetSlip$fetchUpdatesWithPreviousBetslip$1$1(
                        1, betSlip, BetSlip.class,
                        "successUpdateBetslip",
                        "successUpdateBetslip(Lgr/valdelor/sportsbook/models/betslip/BetslipDto;)V",
                        0
                ),
                (Function1) new BetSlip$fetchUpdatesWithPreviousBetslip$1$2(
                        1, betSlip, BetSlip.class,
                        "failUpdateBetslip",
                        "failUpdateBetslip(Lcom/android/volley/VolleyError;)V",
                        0
                )
        );
    }
}
