package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.LeagueDto

class LeagueItem(
    val league: LeagueDto,
    private val forced: Boolean,
    val parent: RegionViewModel?,
) {

    /**
     * Will format the league id for the view
     *
     * @param isGame whether or not it is a game of that league or not
     * @return the league id, followed by the league type when it applies
     */
    fun formatLeagueLabel(isGame: Boolean): String {
        val type = league.type
        // The type is appended only for games, for non-forced items, and when the league id does
        // not already contain it.
        val gameName = if (isGame && type != null && !forced && !league.leagueId.contains(type, false)) type else ""
        // With no suffix the label is just the league id.
        return String.format("%s%s", league.leagueId, gameName)
    }

    /**
     * Holds only this item, so it always has exactly one element.
     */
    val siblings = listOf(this)

    var selected: Boolean = false
}
