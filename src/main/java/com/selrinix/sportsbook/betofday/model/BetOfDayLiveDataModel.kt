/*
 * Live match data; every field may be null, and sportResults holds the sport-specific detail
 * variant.
 */
package com.selrinix.sportsbook.betofday.model

data class BetOfDayLiveDataModel(
    val periodDescription: String?,
    val mainScore: ScoreModel?,
    val setsScores: List<ScoreModel>?,
    val currentSetGamesScore: ScoreModel?,
    val clockSeconds: Int?,
    val clockStopped: Boolean?,
    val sportResults: SportResults?,
)
