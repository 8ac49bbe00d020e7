/*
 * UI events sent to the social host, from visibility, refresh and back presses to nav-menu,
 * app-bar, avatar and create-post interactions. Most of them carry an AnalyticsPageType naming the
 * page they came from or were on, so handlers can attribute analytics to it.
 */
package social.host

import com.selrinix.mvi.MviState
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.helpers.appBar.SocialDestination
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.posts.CreatePostOption

sealed class SocialHostEvent: MviState {
    data object OnSocialVisible : SocialHostEvent()
    data object OnSocialRefreshClick : SocialHostEvent()
    data object OnBackClick : SocialHostEvent()
    data class OnAvatarClick(val currentPage: AnalyticsPageType) : SocialHostEvent()
    data class OnNavMenuCreateClick(val previousScreen: AnalyticsPageType) : SocialHostEvent()
    data class OnNavMenuDismiss(val currentPage: AnalyticsPageType) : SocialHostEvent()
    /**
     * Unlike OnNavMenuDismiss, this event carries no page, so a forced close has nothing to
     * attribute.
     */
    data object OnNavMenuForceClose : SocialHostEvent()
    data object OnCreatePostDismiss : SocialHostEvent()
    /**
     * Carries both the selected item type and the page, unlike the menu events that have no item.
     */
    data class OnNavMenuItemClick(
        val type: AppBarItemType, val previousScreen: AnalyticsPageType
    ) : SocialHostEvent()

    data class OnNavMenuProfileCardClick(val previousScreen: AnalyticsPageType) : SocialHostEvent()
    data class OnAppBarItemClick(
        val item: AppBarItem, val previousScreen: AnalyticsPageType ) : SocialHostEvent()
    /**
     * Reports the new destination itself rather than a page type.
     */
    data class OnDestinationChanged(val destination: SocialDestination) : SocialHostEvent()
    data class OnProfileMainCardCreatePostClick(val currentPage: AnalyticsPageType) : SocialHostEvent()
    data class OnCreatePostMenuItemClick(val createPostOption: CreatePostOption,
                                         val currentPage: AnalyticsPageType) : SocialHostEvent()
}
