/*
 * Notified with a league's short name when that league is selected.
 */
package gr.valdelor.sportsbook.live.adapter.league;

import org.jetbrains.annotations.NotNull;

public interface LeagueSelectionListener {
    void onLeagueSelected(@NotNull String leagueShortName);
}
