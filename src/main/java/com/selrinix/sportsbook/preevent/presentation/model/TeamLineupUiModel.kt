package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Holds an optional formation, lineup players in nested lists, and the bench players.
 */
data class TeamLineupUiModel(
    val formation: String?,
    val lineup: List<List<LineupPlayerUiModel>>,
    val benchPlayers: List<LineupPlayerUiModel>,
)
