/*
 * Reacts to the buttons of a bottom sheet about saved bet slip limits and reports each choice to
 * the fragment's analytics tracker. Confirming saves the bet slip with a SwitchingFunction1 (built
 * from the fragment and code 7) as its callback, then tracks an OK event. Cancelling and
 * dismissing track the same cancel event, so analytics cannot tell the two apart.
 */
package gr.valdelor.sportsbook.fragments;

public final class BetSlipBottomSheetListener implements gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback {
   public final gr.valdelor.sportsbook.fragments.BetSlipFragment fragment;

   public BetSlipBottomSheetListener(gr.valdelor.sportsbook.fragments.BetSlipFragment fragment) {
      this.fragment = fragment;
   }

   @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
   public final void onCancel() {
      common.helpers.AnalyticsTracker tracker = this.fragment.analytics;
      tracker.track(common.helpers.analytics.betslip.BetslipEvent.SavedBetslipEvent.SavedBetslipLimitsCancelClicked.Companion.buildEvent());
   }

   @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
   public final void onConfirm() {
      gr.valdelor.sportsbook.fragments.BetSlipFragment betSlipFragment = this.fragment;
      // The OK event is tracked as soon as saveBetslip returns, without waiting for the callback
      // passed to it.
      betSlipFragment.betSlip.saveBetslip(new gr.valdelor.sportsbook.adapters.SwitchingFunction1(betSlipFragment, 7));
      common.helpers.AnalyticsTracker tracker = betSlipFragment.analytics;
      tracker.track(common.helpers.analytics.betslip.BetslipEvent.SavedBetslipEvent.SavedBetslipLimitsOkClicked.Companion.buildEvent());
   }

   @Override // gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
   public final void onDismiss() {
      common.helpers.AnalyticsTracker tracker = this.fragment.analytics;
      tracker.track(common.helpers.analytics.betslip.BetslipEvent.SavedBetslipEvent.SavedBetslipLimitsCancelClicked.Companion.buildEvent());
   }
}
