/*
 * Translates the minimum-stake bottom sheet's buttons into betslip events on the collapsed betslip
 * view model. Confirm sends MinimumStakeConfirmed. Cancel and dismiss both send
 * MinimumStakeCancelled, so the view model cannot tell them apart.
 */
package gr.valdelor.sportsbook.activities;

import gr.valdelor.sportsbook.betslip.model.BetslipEvent;
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel;
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback;

public final class BetslipBottomSheetListener implements BottomSheetCallback {
    public final CollapsedBetslipViewModel viewModel;

    public BetslipBottomSheetListener(CollapsedBetslipViewModel collapsedBetslipViewModel) {
        this.viewModel = collapsedBetslipViewModel;
    }

    @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
    public final void onCancel() {
        this.viewModel.sendEvent(BetslipEvent.MinimumStakeCancelled.INSTANCE);
    }

    @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
    public final void onConfirm() {
        this.viewModel.sendEvent(BetslipEvent.MinimumStakeConfirmed.INSTANCE);
    }

    @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
    public final void onDismiss() {
        // Dismissing by swipe or outside touch counts as a cancellation.
        this.viewModel.sendEvent(BetslipEvent.MinimumStakeCancelled.INSTANCE);
    }
}
