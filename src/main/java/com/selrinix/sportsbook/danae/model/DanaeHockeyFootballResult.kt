package com.selrinix.sportsbook.danae.model

/**
 * Sport-specific result for Hockey and Football live events.
 *
 * @param periodScores All period scores.
 * @param shootoutScore Shootout score.
 * @param showPenaltyShootout Whether the shootout is being shown.
 */
data class DanaeHockeyFootballResult(
    val periodScores: List<DanaeScore>?,

    val shootoutScore: DanaeScore?,

    val showPenaltyShootout: Boolean,
) : DanaeSessionState
