/*
 * Rows of the leaderboard list: either a group header with a title or a points entry. Both carry
 * the group id.
 */
package social.leaderboardPoints.presentation.models

import social.core.domain.pagination.GroupIdentified

sealed class LeaderboardListItem(
    open val groupId: Int,
) {
    /**
     * Only headers implement GroupIdentified.
     */
    data class Header(
        val title: String,
        override val groupId: Int,
    ) : LeaderboardListItem(groupId),
        GroupIdentified

    data class ListObject(
        val points: Int,
        val ctaClicks: Int,
        val postId: Long,
        override val groupId: Int,
    ) : LeaderboardListItem(groupId)
}
