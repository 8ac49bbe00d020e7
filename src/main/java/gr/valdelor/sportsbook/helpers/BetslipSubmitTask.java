/*
 * Places a bet for one betslip tab, but only if the user is logged in and the loaded view model
 * still holds a betslip. When run, it either stops early, advancing the task queue and hiding the
 * fragment's progress indicator, or it builds the options and hands them to placeBet. Those
 * options carry the generated uid, an optional full-bet token quantity and the betslip data for
 * the given index.
 */
package gr.valdelor.sportsbook.helpers;

import common.enums.BetslipBonusTokenType;
import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.models.betslip.BetslipDto;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel;

public final class BetslipSubmitTask implements Runnable {
    public final BetSlip betSlip;
    public final BetslipDto betslipDto;
    public final BetslipViewModel loadResult;
    public final ResultCallbackTask callback;
    public final boolean shouldReload;
    public final String genUid;
    public final int betslipIndex;

    public BetslipSubmitTask(
            BetSlip betSlip,
            BetslipDto betslipDto,
            BetslipViewModel loadResult,
            ResultCallbackTask callback,
            boolean shouldReload,
            String genUid,
            int betslipIndex
    ) {
        this.betSlip = betSlip;
        this.betslipDto = betslipDto;
        this.loadResult = loadResult;
        this.callback = callback;
        this.shouldReload = shouldReload;
        this.genUid = genUid;
        this.betslipIndex = betslipIndex;
    }

    @Override
    public void run() {
        // A supplied dto with no loaded betslip behind it counts as stale. When betslipDto is
        // null, the view model is not checked at all, so that case is never stale.
        boolean stale = betslipDto != null
                && (loadResult == null || loadResult.betslipDto == null);
        if (stale || !betSlip.userHelper.isLoggedIn) {
            // placeBet is never reached on this path, so the queue is advanced here before
            // returning.
            betSlip.taskQueue.runNext();
            BetSlipFragment frag = betSlip.fragment;
            if (frag != null) {
                frag.setProgressVisible(false);
            }
            return;
        }
        BetSlipOptions options = new BetSlipOptions();
        options.setGenUID(genUid);
        int index = betslipIndex;
        BonusTokenViewModel token = betSlip.getBetslipBonusToken(index);
        // Only a FULLBET token gives its quantity as the full-bet id, for example quantity 3 gives
        // 3. Any other token type, or no token at all, sends null.
        options.setFullbetId(
                token != null && token.getType() == BetslipBonusTokenType.FULLBET
                        ? Integer.valueOf(token.getQuantity())
                        : null
        );
        betSlip.applyBetslipToOptions(options, loadResult, index);
        // The reload flag is passed as 1 when set and 0 otherwise.
        betSlip.placeBet(false, options, callback, shouldReload ? 1 : 0);
    }
}
