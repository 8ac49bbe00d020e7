/*
 * Declares the user events of the followers screen: closing, follow button and item clicks,
 * search, paging, retries, tab changes and follow request clicks. Search, paging, retry and tab
 * events carry the FollowerTabItem they apply to, so one handler can tell tabs apart.
 */
package social.followers

import com.selrinix.mvi.MviState
import social.core.presentation.analytics.AnalyticsUserType
import social.followers.presentation.models.FollowerTabItem
import social.profile.presentation.models.RelationshipButtonType

sealed class FollowersEvent : MviState {
    data object OnCloseClick : FollowersEvent()
    data class OnFollowButtonClick(
        val profileId: Long,
        val buttonType: RelationshipButtonType,
    ) : FollowersEvent()

    /**
     * Carries the user type alongside the id, as analytics input for the click.
     */
    data class OnFollowerItemClick(
        val profileId: Long,
        val analyticsUserType: AnalyticsUserType,
    ) : FollowersEvent()

    data class OnSearchBarClicked(val tab: FollowerTabItem) : FollowersEvent()
    data class OnSearchTriggered(val searchQuery: String, val type: FollowerTabItem) :
        FollowersEvent()

    data class OnSearchFinished(val type: FollowerTabItem) : FollowersEvent()
    data class OnLoadMoreFollowers(val position: Int, val tab: FollowerTabItem) :
        FollowersEvent()

    data class OnErrorRefreshClicked(val type: FollowerTabItem) : FollowersEvent()
    data class OnTabChanged(val type: FollowerTabItem) : FollowersEvent()
    data class OnFollowRequestClick(val profileId: Long) : FollowersEvent()
    /**
     * Unlike OnErrorRefreshClicked, this retry names no tab.
     */
    data object OnErrorFollowRequestsRefreshClicked : FollowersEvent()
}
