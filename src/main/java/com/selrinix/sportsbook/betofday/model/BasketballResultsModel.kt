/*
 * Basketball period and score data for SportResults.Basketball; every field may be null, so
 * callers must handle absence.
 */
package com.selrinix.sportsbook.betofday.model

data class BasketballResultsModel(
    val regularPeriodsCount: Int?,
    val currentPeriodNumber: Int?,
    val isPostMatch: Boolean?,
    val isIntermission: Boolean?,
    val halfTimeScore: ScoreModel?,
    val fullTimeScore: ScoreModel?,
    val extraPeriodScores: List<ScoreModel>?,
)
