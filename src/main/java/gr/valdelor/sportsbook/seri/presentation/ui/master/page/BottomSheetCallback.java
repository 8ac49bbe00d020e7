/*
 * Handles the answer to a replace-betslip confirmation sheet. Only confirming acts: it asks the
 * fragment's view model to add predictions to the bet slip, tagged with the confirmation's
 * analytics label. Dismissing and cancelling do nothing.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetConfirmationListener;
import gr.valdelor.sportsbook.seri.domain.AddToBetslipReplaceConfirmation;

public final class BottomSheetCallback implements BottomSheetConfirmationListener {

    public final MasterDetailsFragment fragment;
    public final AddToBetslipReplaceConfirmation confirmation;

    public BottomSheetCallback(MasterDetailsFragment masterDetailsFragment, AddToBetslipReplaceConfirmation addToBetslipReplaceConfirmation) {
        this.fragment = masterDetailsFragment;
        this.confirmation = addToBetslipReplaceConfirmation;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onConfirm() {
        // Passes false as the second argument, while the resume and pop-up handlers pass true for
        // the same call.
        fragment.getViewModel().addPredictionsToBetSlip(confirmation.getAnalyticsLabel(), false);
    }

    @Override
    public final void onCancel() {
    }
}
