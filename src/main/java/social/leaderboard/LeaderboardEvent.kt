/*
 * Lists the user actions the leaderboard screen can send through onEvent: refreshes, the type
 * toggle, filter and bottom-sheet handling, paging, following, opening a post or a record, and the
 * tooltip drawer.
 */
package social.leaderboard

import com.selrinix.mvi.MviState
import social.core.presentation.analytics.AnalyticsUserType
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardIndicator
import social.leaderboard.presentation.models.LeaderboardType

sealed class LeaderboardEvent : MviState {
    data object OnPageRefreshClicked : LeaderboardEvent()
    /**
     * The flag lets a refresh started by the user be handled differently from one the code
     * triggers.
     */
    data class OnRefreshClicked(val isManualRefresh: Boolean) : LeaderboardEvent()
    data class OnToggleSwitched(val type: LeaderboardType) : LeaderboardEvent()
    data object OnFiltersIconClicked : LeaderboardEvent()
    data class OnFilterClicked(val filter: LeaderboardFilter) : LeaderboardEvent()
    data object OnBottomSheetDismiss : LeaderboardEvent()
    data object OnLoadMoreRecords : LeaderboardEvent()
    data class OnBottomSheetChange(val type: LeaderboardIndicator) : LeaderboardEvent()
    data class OnFollowClicked(val profileId: Long) : LeaderboardEvent()
    data class OnGoToSinglePost(val postId: Long) : LeaderboardEvent()
    /**
     * A record click carries the profile's id, its analytics user type and its current rank.
     */
    data class OnRecordClicked(
        val profileId: Long,
        val profileType: AnalyticsUserType,
        val currentRank: Int
    ) : LeaderboardEvent()

    data object OnTooltipClicked : LeaderboardEvent()
    data object OnTooltipDrawerCloseButtonClicked : LeaderboardEvent()

    /**
     * EmptyEvent is a plain class, not a data object, so every instance is distinct and equality
     * is by identity.
     */
    class EmptyEvent : LeaderboardEvent()
}
