/*
 * Declares one callback method that passes a CompetitionWinnerFragment instance to implementers.
 */
package gr.valdelor.sportsbook.fragments;

public interface CompetitionWinnerListener {
    public void onCompetitionWinner(CompetitionWinnerFragment competitionWinnerFragment);

}
