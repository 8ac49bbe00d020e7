/*
 * Packs two collapsed-betslip reactions into one no-argument callback, selected by the mode given
 * at construction.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import gr.valdelor.sportsbook.betslip.model.BetslipEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CollapsedBetslipFlowAction implements Function0 {
    public final int mode;
    public final CollapsedBetslipViewModel viewModel;

    public CollapsedBetslipFlowAction(CollapsedBetslipViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        CollapsedBetslipViewModel viewModel = this.viewModel;
        // Mode 0 emits QuickDepositClicked through sendEvent rather than onEvent. Any other mode
        // calls j with null and Boolean.TRUE on the view model's activatedFlow field directly.
        switch (mode) {
            case 0:
                int i = CollapsedBetslipComposeView.NO_STATE;
                viewModel.sendEvent(BetslipEvent.QuickDepositClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                MutableStateFlow activatedFlow = viewModel.activatedFlow;
                activatedFlow.j(null, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
