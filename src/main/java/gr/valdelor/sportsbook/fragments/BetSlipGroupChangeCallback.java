/*
 * Declares a single hook that receives the group change bottom sheet fragment.
 */
package gr.valdelor.sportsbook.fragments;

public interface BetSlipGroupChangeCallback {
   void onGroupChanged(gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment fragment);
}
