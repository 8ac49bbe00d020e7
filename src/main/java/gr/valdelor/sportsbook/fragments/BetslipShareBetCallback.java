/*
 * Callback with one method that receives a BetslipShareBetFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface BetslipShareBetCallback {
    void onBetslipShareBet(BetslipShareBetFragment betslipShareBetFragment);
}
