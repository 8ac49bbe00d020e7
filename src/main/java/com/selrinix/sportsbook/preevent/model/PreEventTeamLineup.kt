/*
 * Holds a formation string, the lineup as rows of players, and the bench players.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTeamLineup(
    val formation: String?,
    val lineup: List<List<PreEventLineupPlayer>>,
    val benchPlayers: List<PreEventLineupPlayer>,
)
