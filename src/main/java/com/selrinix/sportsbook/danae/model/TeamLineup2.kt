package com.selrinix.sportsbook.danae.model

/**
 * formation is required. The lineup is laid out as rows of players; the bench is a flat list.
 */
data class TeamLineup2(
    val id: Int?,
    val formation: String,
    val lineup: List<List<DanaeLineupPlayer>>,
    val benchPlayers: List<DanaeLineupPlayer>,
)
