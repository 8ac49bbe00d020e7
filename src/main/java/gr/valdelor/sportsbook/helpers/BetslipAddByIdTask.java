/*
 * Requests a betslip by its id from the network controller when run, passing the id and the slip
 * count. Success goes to a function object that names BetSlip's
 * addToBetslipByIdsSuccess(BetslipDto) on this betslip. Failure goes to a BetSlipCallback built on
 * the same betslip.
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.jvm.functions.Function1;

public final class BetslipAddByIdTask implements Runnable {
    public final BetSlip betSlip;
    public final String betslipId;
    public final int slipCount;

    public BetslipAddByIdTask(
            BetSlip betSlip,
            String betslipId,
            int slipCount
    ) {
        this.betSlip = betSlip;
        this.betslipId = betslipId;
        this.slipCount = slipCount;
    }

    @Override
    public void run() {
        betSlip.betslipNetworkController.requestBetslip(
                betslipId,
                slipCount,
                (Function1) new BetSlip$addBetslipByBetslipId$1$1(
                        1,
                        betSlip,
                        BetSlip.class,
                        "addToBetslipByIdsSuccess",
                        "addToBetslipByIdsSuccess(Lgr/valdelor/sportsbook/models/betslip/BetslipDto;)V",
                        0
                ),
                (Function1) new BetSlipCallback(0, betSlip)
        );
    }
}
