/*
 * Domain record for one recorded event, built by ReplayEventsRepositoryImpl from the data source's
 * event.
 */
package com.selrinix.sportsbook.replay.model

/**
 * Scores and timestamps are kept as the strings received, and statistics never include the
 * game_info category.
 */
data class ReplayEvent(
    val eventId: String,
    val sport: String,
    val sportCode: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeScore: String,
    val awayScore: String,
    val leagueName: String,
    val firstTimestamp: String,
    val lastTimestamp: String,
    val totalMessages: Int,
    val recordingSource: String,
    val statistics: Map<String, ReplayStat>,
    val incidents: List<ReplayIncident>,
    val hasLineups: Boolean,
)
