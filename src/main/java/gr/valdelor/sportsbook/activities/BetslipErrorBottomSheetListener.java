/*
 * Handles the max-stake error bottom sheet for the collapsed betslip. Confirming sends
 * MaxStakeConfirmed carrying the error's maximum stake to the view model. Cancelling or dismissing
 * only records an analytics event and sends nothing to the view model. Two different BetslipEvent
 * types are in play here: the imported one is the analytics event, and BetslipEvent2 is the view
 * model event.
 */
package gr.valdelor.sportsbook.activities;

import gr.valdelor.sportsbook.betslip.model.BetslipEvent2;
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError;
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel;
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback;

import common.helpers.analytics.betslip.BetslipEvent;

public final class BetslipErrorBottomSheetListener implements BottomSheetCallback {
    public final SbActivity activity;
    public final CollapsedBetslipViewModel viewModel;
    /**
     * Holds the error that opened the sheet, so confirm can reuse its maxStake without another
     * lookup.
     */
    public final BetslipPlacementError.MaxStakeError error;

    public BetslipErrorBottomSheetListener(SbActivity sbActivity, CollapsedBetslipViewModel collapsedBetslipViewModel, BetslipPlacementError.MaxStakeError maxStakeError) {
        this.activity = sbActivity;
        this.viewModel = collapsedBetslipViewModel;
        this.error = maxStakeError;
    }

    @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
    public final void onCancel() {
        this.activity.betslipEventTracker.trackEvent(BetslipEvent.UpdatePopupEvent.UpdatePopupCancelClicked.INSTANCE);
    }

    @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
    public final void onConfirm() {
        // For example, if the error carried maxStake 50, confirming sends MaxStakeConfirmed(50),
        // and the view model is expected to apply that stake.
        this.viewModel.sendEvent(new BetslipEvent2.MaxStakeConfirmed(this.error.maxStake));
    }

    @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
    public final void onDismiss() {
        // Dismiss is tracked with the same cancel-click event as onCancel.
        this.activity.betslipEventTracker.trackEvent(BetslipEvent.UpdatePopupEvent.UpdatePopupCancelClicked.INSTANCE);
    }
}
