/*
 * Groups the leaderboard rows with a preformatted total player count.
 */
package tournaments.shared.presentation.components.leaderboard

data class TournamentLeaderboardUiModel(
    val rows: List<TournamentLeaderboardRowUiModel>,
    val totalPlayersFormatted: String
)
