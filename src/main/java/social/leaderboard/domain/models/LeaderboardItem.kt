/*
 * One ranked leaderboard entry: current and previous rank, points, activity counts and profile.
 */
package social.leaderboard.domain.models

import social.profile.domain.models.Profile

data class LeaderboardItem(
    val currentRank: Int,
    val points: Int,
    val previousRank: Int,
    val profile: Profile,
    val postCount: Int,
    val ctaClickCount: Int,
)
