/*
 * Holds one set's score text and its status flags.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard

data class SetScore(val score: String, val isWinner: Boolean, val isFinished: Boolean)
