/*
 * Display form of a points entry; as a GroupedItem, its group name is its group title.
 */
package social.leaderboardPoints.presentation.models

import social.core.domain.pagination.GroupedItem

data class LeaderboardPointsUIModel(
    val points: Int,
    val ctaClicks: Int,
    val postId: Long,
    override val groupId: Int,
    val groupTitle: String,
) : GroupedItem
{
    override fun getGroupName(): String = groupTitle
}
