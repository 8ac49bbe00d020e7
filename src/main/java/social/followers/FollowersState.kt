/*
 * Immutable state for the followers screen. It holds the viewed profile's identity and visibility,
 * the tab list and the selected tab, a separate UI model for each tab kind plus follow requests,
 * and loading and error flags. By default there are two tabs, followers and following. A fresh
 * state starts on followers, even though a mutual-connections model also exists.
 */
package social.followers

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import social.followers.presentation.models.FollowRequestsUiModel
import social.followers.presentation.models.FollowersTab
import social.followers.presentation.models.FollowersTabUiModel
import social.followers.presentation.models.FollowerTabItem

data class FollowersState(
    val profileId: Long = 0,
    val isOwner: Boolean = false,
    val isPublic: Boolean = false,
    val tabs: List<FollowersTab> = listOf(
        FollowersTab(
            title = UiText.ResourceText(R.string.social___followers),
            type = FollowerTabItem.FOLLOWERS,
        ),
        FollowersTab(
            title = UiText.ResourceText(R.string.social___following),
            type = FollowerTabItem.FOLLOWINGS,
        ),
    ),
    val selectedTab: FollowerTabItem = FollowerTabItem.FOLLOWERS,
    val followersTabUiModel: FollowersTabUiModel = FollowersTabUiModel(type = FollowerTabItem.FOLLOWERS),
    val followingsTabUiModel: FollowersTabUiModel = FollowersTabUiModel(type = FollowerTabItem.FOLLOWINGS),
    val mutualConnectionsTabUiModel: FollowersTabUiModel = FollowersTabUiModel(type = FollowerTabItem.MUTUAL_CONNECTIONS),
    val followRequestUiModel: FollowRequestsUiModel = FollowRequestsUiModel(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
) : MviEffect {
    /**
     * Prints every property in declaration order, labelled "State" instead of the class name.
     */
    override fun toString(): String =
        "State(profileId=$profileId, isOwner=$isOwner, isPublic=$isPublic, tabs=$tabs, selectedTab=$selectedTab" +
            ", followersTabUiModel=$followersTabUiModel, followingsTabUiModel=$followingsTabUiModel" +
            ", mutualConnectionsTabUiModel=$mutualConnectionsTabUiModel" +
            ", followRequestUiModel=$followRequestUiModel, isLoading=$isLoading, hasError=$hasError)"
}
