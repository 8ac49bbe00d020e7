package tournaments.shared.domain.models

/**
 * A tournament's ranking with the player's own rank. Written from its builder, the data
 * TournamentPageMapper; no file declared it.
 */
data class Leaderboard(
    val rankList: List<TournamentRank>,
    val myRank: TournamentRank,
    val currentPlayers: Int,
)
