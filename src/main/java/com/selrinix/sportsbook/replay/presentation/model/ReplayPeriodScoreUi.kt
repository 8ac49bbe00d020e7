package com.selrinix.sportsbook.replay.presentation.model

/**
 * Placar de um período
 */
data class ReplayPeriodScoreUi(
    val home: String,
    val away: String
)
