/*
 * Turns one of two collapsed-betslip actions into a no-argument callback, chosen by mode when the
 * object is built.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollapsedBetslipAction implements Function0 {
    public final int mode;
    public final CollapsedBetslipViewModel viewModel;

    public CollapsedBetslipAction(CollapsedBetslipViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        CollapsedBetslipViewModel viewModel = this.viewModel;
        // Mode 0 sends the AcceptOverask intent through onEvent. Any other value calls handle on
        // the view model's actionHandler directly, without going through an intent.
        switch (mode) {
            case 0:
                int i = CollapsedBetslipComposeView.NO_STATE;
                viewModel.onEvent(CollapsedBetslipIntent.AcceptOverask.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.actionHandler.handle();
                return Unit.INSTANCE;
        }
    }
}
