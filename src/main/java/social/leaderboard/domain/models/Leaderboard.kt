/*
 * Page of leaderboard records with a next-page flag and a version number.
 */
package social.leaderboard.domain.models

data class Leaderboard(
    val records: List<LeaderboardItem>,
    val hasNextPage: Boolean,
    val version: Long,
)
