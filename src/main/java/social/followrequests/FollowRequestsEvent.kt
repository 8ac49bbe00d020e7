/*
 * Lists the user actions the follow-requests screen reports: close, retry after an error, paging
 * by list position, accepting or rejecting by request id, and tapping an item.
 */
package social.followrequests

import com.selrinix.mvi.MviState
import social.core.presentation.analytics.AnalyticsUserType

internal sealed class FollowRequestsEvent : MviState {
    data object OnCloseClick : FollowRequestsEvent()
    data object OnErrorRefreshClicked : FollowRequestsEvent()
    data class OnLoadMoreRequests(val position: Int) : FollowRequestsEvent()
    data class OnAcceptButtonClick(
        val requestId: Int,
    ) : FollowRequestsEvent()
    data class OnRejectButtonClick(
        val requestId: Int,
    ) : FollowRequestsEvent()
    /**
     * FollowRequestsAnalytics sends this user type's title as the userType parameter.
     */
    data class OnFollowRequestItemClicked(
        val profileId: Long,
        val usertype: AnalyticsUserType
    ) : FollowRequestsEvent()
}
