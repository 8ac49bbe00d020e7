/*
 * Reacts to the result of a geolocation check made before an overask bet. On success it shows the
 * betslip progress indicator, enqueues an OveraskPlaceTask with the same bet details and starts
 * the task queue. On failure it clears the betslip's placement flag and reports an error with no
 * detail through the error listener. The bet is only enqueued for placement after a successful
 * check.
 */
package gr.valdelor.sportsbook.helpers;

import com.selrinix.sportsbook.network.model.OveraskDataDto;

import common.geo.GeolocationCallback;

import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton$ErrorListener;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton$PlaceBetListener;

public final class OveraskResultListener implements GeolocationCallback {
    public final BetSlip betSlip;
    public final float amount;
    public final SelectionButton$PlaceBetListener button;
    public final String selectionId;
    public final double odds;
    public final OveraskDataDto overaskData;
    public final SelectionButton$ErrorListener resultButton;

    public OveraskResultListener(
            BetSlip betSlip, float amount, SelectionButton$PlaceBetListener button, String selectionId, double odds,
            OveraskDataDto overaskData, SelectionButton$ErrorListener resultButton
    ) {
        this.betSlip = betSlip;
        this.amount = amount;
        this.button = button;
        this.selectionId = selectionId;
        this.odds = odds;
        this.overaskData = overaskData;
        this.resultButton = resultButton;
    }

    @Override
    public void onSuccess() {
        BetSlipFragment frag = betSlip.fragment;
        if (frag != null) {
            frag.setProgressVisible(true);
        }
        // The task is enqueued before start is called, so it is already in the queue when start
        // runs.
        betSlip.taskQueue.enqueue(
                new OveraskPlaceTask(betSlip, amount, button, selectionId, odds, overaskData)
        );
        betSlip.taskQueue.start();
    }

    @Override
    public void onFailure() {
        betSlip.placementInProgress = false;
        // Passing null means the error listener receives no cause for the failure.
        resultButton.onError(null);
    }
}
