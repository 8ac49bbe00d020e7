/*
 * Ice hockey scores, each nullable; the shootout display flag is always set.
 */
package com.selrinix.sportsbook.betofday.model

data class IceHockeyResultsModel(
    val standardTimeScore: ScoreModel?,
    val shootoutScore: ScoreModel?,
    val showPenaltyShootout: Boolean,
)
