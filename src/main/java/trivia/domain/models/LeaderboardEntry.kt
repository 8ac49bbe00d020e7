/*
 * One leaderboard row: player name, with optional raw and formatted winnings.
 */
package trivia.domain.models

data class LeaderboardEntry(
    val playerName: String,
    val winnings: Int?,
    val formattedWinnings: String?,
)
