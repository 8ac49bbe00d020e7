/*
 * Football live details: the card, corner and phase scores are nullable ScoreModels, while the
 * three show flags are always present.
 */
package com.selrinix.sportsbook.betofday.model

data class FootballResultsModel(
    val redCards: ScoreModel?,
    val yellowCards: ScoreModel?,
    val corners: ScoreModel?,
    val injuryTime: Int?,
    val standardTimeScore: ScoreModel?,
    val extraTimeScore: ScoreModel?,
    val shootoutScore: ScoreModel?,
    val showPenaltyShootout: Boolean,
    val showExtraTime: Boolean,
    val showVar: Boolean,
)
