package com.selrinix.sportsbook.replay.presentation.model

/**
 * Incidente de replay na UI
 */
data class ReplayIncidentUi(
    val description: String,
    val time: String,
    val type: String,
    val side: ReplayTeamSideUi,
    val teamName: String?,
    val score: String?
)
