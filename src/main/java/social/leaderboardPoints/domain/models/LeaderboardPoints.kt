/*
 * Holds one page of leaderboard point records, a next-page flag and a version.
 */
package social.leaderboardPoints.domain.models

data class LeaderboardPoints(
    val records: List<LeaderboardPointsItem>,
    val hasNextPage: Boolean,
    val version: Long,
)
