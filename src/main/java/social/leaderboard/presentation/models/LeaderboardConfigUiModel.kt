/*
 * Holds leaderboard settings for the presentation layer. Every field has a default, so
 * LeaderboardConfigUiModel() gives a disabled, zero-valued SPORTSBOOKS configuration.
 */
package social.leaderboard.presentation.models

data class LeaderboardConfigUiModel(
    val isSwitchEnabled: Boolean = false,
    val selectedLeaderboardType: LeaderboardType = LeaderboardType.SPORTSBOOKS,
    val pageSize: Int = 0,
    val minEntriesForRankingsEmptyState: Int = 0,
    val removePointsOnPostDeletion: Boolean = false,
    val earnedInfluencerPointsPerCta: Int = 0
)
