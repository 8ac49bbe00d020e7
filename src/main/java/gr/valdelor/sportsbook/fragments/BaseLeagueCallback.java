/*
 * Callback with one method that receives a BaseLeagueFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface BaseLeagueCallback {
    void onBaseLeague(BaseLeagueFragment baseLeagueFragment);
}
