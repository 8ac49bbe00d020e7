/*
 * One leaderboard entry: a post's points and CTA clicks, with its group id and title.
 */
package social.leaderboardPoints.domain.models

data class LeaderboardPointsItem(
    val points: Int,
    val ctaClicks: Int,
    val postId: Long,
    val groupId: Int,
    val groupTitle: String,
)
