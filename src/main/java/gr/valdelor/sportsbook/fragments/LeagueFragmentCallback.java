/*
 * Hook through which an implementer receives a LeagueFragment to bind.
 */
package gr.valdelor.sportsbook.fragments;

public interface LeagueFragmentCallback {
    void bindLeagueFragment(LeagueFragment fragment);
}
