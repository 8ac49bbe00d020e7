package com.selrinix.sportsbook.replay.presentation.model

/**
 * Evento de replay na UI
 */
data class ReplayEventUi(
    val eventId: String,
    val sport: ReplaySportUi,
    val sportLabel: String,
    val matchTitle: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeScore: String,
    val awayScore: String,
    val score: String,
    val leagueName: String,
    val displayDate: String,
    val recordingInfo: String,
    val matchDurationMinutes: Int,
    val hasLineups: Boolean,
    val statistics: LinkedHashMap<String, Any>,
    val periodScores: List<ReplayPeriodScoreUi>,
    val incidents: ArrayList<ReplayIncidentUi>
)
