/*
 * Holds a tennis match's live score: server flags, game counts for the current and finished sets,
 * set scores per side, and the current game.
 */
package com.selrinix.sportsbook.betofday.model

data class TennisResultsModel(
    val serverHome: Boolean,
    val serverAway: Boolean,
    val currentSetGamesScore: ScoreModel?,
    val completedSetsGamesScore: ScoreModel?,
    val currentSetNumber: Int?,
    val homeSetsScore: List<ScoreModel>?,
    val awaySetsScore: List<ScoreModel>?,
    val currentGame: Int?,
    val currentSet: String?,
    val currentGameDescription: String?
)
