/*
 * Wraps the list of leaderboard rows so they travel as one value.
 */
package trivia.presentation.models

data class LeaderboardRowItems(val items: List<LeaderboardRow>)
