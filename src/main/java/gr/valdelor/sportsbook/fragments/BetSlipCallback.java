/*
 * Declares a single hook that receives the selected BetSlipFragment.
 */
package gr.valdelor.sportsbook.fragments;

public interface BetSlipCallback {
   void onBetSlipSelected(gr.valdelor.sportsbook.fragments.BetSlipFragment fragment);
}
