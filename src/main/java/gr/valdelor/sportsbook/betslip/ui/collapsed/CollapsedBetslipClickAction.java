/*
 * Wraps one of two collapsed-betslip clicks as a no-argument callback that forwards an intent to
 * the view model, chosen by mode at construction.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import com.selrinix.mvi.CoreViewModel;

import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipIntent;
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollapsedBetslipClickAction implements Function0 {
    public final int mode;
    public final CollapsedBetslipViewModel viewModel;

    public CollapsedBetslipClickAction(CollapsedBetslipViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // The view model is held as a CoreViewModel here, so only the base onEvent entry point is
        // used.
        CoreViewModel viewModel = this.viewModel;
        // Mode 0 sends ReloadClicked. Every other value, not only 1, sends
        // AvailableRewardsClicked, and both paths return Unit.
        switch (mode) {
            case 0:
                int i = CollapsedBetslipComposeView.NO_STATE;
                viewModel.onEvent(CollapsedBetslipIntent.ReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                BetslipFabUiModel.SimpleCollapsedBetslipUiModel defaultModel = CollapsedBetslipViewModel.DEFAULT_UI_MODEL;
                viewModel.onEvent(CollapsedBetslipIntent.AvailableRewardsClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
