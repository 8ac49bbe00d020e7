/*
 * Connects the quick-deposit fragment opened from the collapsed betslip to the activity and the
 * betslip view model. Redirect URLs open in the activity's my-account flow. Deposit results are
 * forwarded to the view model as a QuickDepositNotification event with the message and flag.
 * Dismissal is ignored.
 */
package gr.valdelor.sportsbook.activities;

import androidx.annotation.NonNull;

import gr.valdelor.sportsbook.betslip.model.BetslipEvent;
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel;
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment;

public final class BetslipQuickDepositListener implements BetslipQuickDepositFragment.QuickDepositListener {
    public final SbActivity activity;
    public final CollapsedBetslipViewModel viewModel;

    public BetslipQuickDepositListener(SbActivity sbActivity, CollapsedBetslipViewModel collapsedBetslipViewModel) {
        this.activity = sbActivity;
        this.viewModel = collapsedBetslipViewModel;
    }

    @Override // gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment.QuickDepositListener
    public final void onDismiss() {
    }

    @Override // gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment.QuickDepositListener
    public final void onRedirectUrl(@NonNull String str) {
        this.activity.openMyAccountUrl(str);
    }

    @Override // gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment.QuickDepositListener
    public final void onResult(@NonNull String str, boolean z) {
        // The string and boolean are passed through unchanged, so interpreting them is left to the
        // view model.
        this.viewModel.sendEvent(new BetslipEvent.QuickDepositNotification(str, z));
    }
}
