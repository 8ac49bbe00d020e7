/*
 * Places an overask bet for a single selection after checking the balance. When run, it validates
 * the amount against the selected bonus token. A failing check undoes the in-progress state, hides
 * progress, reports the code to the button and advances the queue. A passing check builds options
 * from the betslip plus the selection id, amount, odds and overask data, then calls placeBet.
 */
package gr.valdelor.sportsbook.helpers;

import com.selrinix.sportsbook.network.model.OveraskDataDto;

import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton$PlaceBetListener;
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel;

public final class OveraskPlaceTask implements Runnable {
    public final BetSlip betSlip;
    public final float amount;
    public final SelectionButton$PlaceBetListener button;
    public final String selectionId;
    public final double odds;
    public final OveraskDataDto overaskData;

    public OveraskPlaceTask(
            BetSlip betSlip, float amount, SelectionButton$PlaceBetListener button, String selectionId, double odds,
            OveraskDataDto overaskData
    ) {
        this.betSlip = betSlip;
        this.amount = amount;
        this.button = button;
        this.selectionId = selectionId;
        this.odds = odds;
        this.overaskData = overaskData;
    }

    @Override
    public void run() {
        BonusTokenViewModel token = betSlip.getSelectedBonusToken();
        int validation = betSlip.validateBalance(false, null, amount, token);
        // any result other than 10 aborts the placement
        if (validation != 10) {
            // This early exit undoes the progress that OveraskResultListener showed and passes the
            // raw validation code to the button. runNext comes last, so the button gets the code
            // before the next queued task runs.
            betSlip.placementInProgress = false;
            BetSlipFragment frag = betSlip.fragment;
            if (frag != null) {
                frag.setProgressVisible(false);
            }
            button.onResult(validation);
            betSlip.taskQueue.runNext();
            return;
        }
        BetSlipOptions options = new BetSlipOptions();
        betSlip.applyBetslipOptions(options);
        options.setSelectionId(selectionId);
        options.setAmount(amount);
        options.setOdds(odds);
        options.setOveraskData(overaskData);
        // The button itself is the result callback here. The last argument is 1, the same value
        // BetslipSubmitTask passes when a reload is requested.
        betSlip.placeBet(true, options, button, 1);
    }
}
