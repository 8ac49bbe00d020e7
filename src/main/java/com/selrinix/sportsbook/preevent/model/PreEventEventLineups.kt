package com.selrinix.sportsbook.preevent.model

/**
 * The two teams' lineups of an event; either side is null when the layout does not give it.
 */
data class PreEventEventLineups(
    val homeLineup: PreEventTeamLineup?,
    val awayLineup: PreEventTeamLineup?,
)
