/*
 * Holds a set of league block tabs, the statistics and roster paths, and league, team and player
 * identifiers; every field defaults to empty.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel

data class DetailedInfoMarkets(
        val leagueBlockTabs: List<LeagueBlockTabViewModel> = emptyList(),
        val statisticsPath: String = "",
        val rosterPath: String = "",
        val leagueId: String = "",
        val jerseyLeagueId: String = "",
        val teamName: String = "",
        val teamId: String = "",
        val playerId: String = "",
        val playerName: String = "",
)
