package com.selrinix.sportsbook.danae.model

/**
 * formation is required. Lineup and bench are mutable lists whose entries may be null.
 */
internal data class DanaeTeamLineup(
    val id: Int?,
    val formation: String,
    val lineup: ArrayList<DanaeLineup?>,
    val benchPlayers: ArrayList<DanaeLineup?>,
)
