/*
 * Describes the outcome of a single game between two sides.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard

/**
 * Nothing ties the two winner flags together, so both may be false.
 */
data class GameResult(
    val home: String,
    val away: String,
    val isHomeWinner: Boolean,
    val isAwayWinner: Boolean,
    val winnerName: String,
    val isBreak: Boolean
)
