/*
 * One leaderboard entry pairing a player name with winnings already formatted as text.
 */
package trivia.presentation.models

data class LeaderboardRow(val playerName: String, val winnings: String)
