/*
 * Holds the immutable state of the social host screen: its config, app bar, navigation menu,
 * profile, create-post options, and loading, error and tour flags. Every field has a default, so
 * SocialHostState() is a complete starting value, and updates are made with copy.
 */
package social.host

import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import social.config.domain.models.SocialConfigModel
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.helpers.appBar.SocialDestination
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.common.appBar.SocialAppBarHeader
import social.core.presentation.models.common.navMenu.SocialNavMenuUiModel
import social.core.presentation.models.posts.CreatePostOptions
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.error.SocialError

/**
 * As a data class, equality compares all eighteen properties. socialConfig and errorCard default
 * to null, and animationsEnabled is the only flag that defaults to true. hasError and errorCard
 * are set separately, so nothing here keeps them in agreement. The class is typed as an MviEffect.
 */
data class SocialHostState(
    val socialConfig: SocialConfigModel? = null,
    val createPostOptions: CreatePostOptions = CreatePostOptions(menuOptions = listOf()),
    val socialAppBarItems: List<AppBarItem> = emptyList(),
    val destination: SocialDestination = SocialDestination.DEFAULT,
    val header: SocialAppBarHeader = SocialAppBarHeader(UiText.EmptyText, false),
    val isNavMenuOpen: Boolean = false,
    val navMenu: SocialNavMenuUiModel = SocialNavMenuUiModel(emptyList(), false, false, false),
    val currentPage: AnalyticsPageType = AnalyticsPageType.FEED_MAIN_PAGE,
    val profileUiModel: ProfileUiModel = ProfileUiModel(),
    val showCreatePostOptions: Boolean = false,
    val errorCard: SocialError? = null,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val isNavigationTourPending: Boolean = false,
    val isProfilePulseVisible: Boolean = false,
    val animationsEnabled: Boolean = true,
    val isVerifiedPlayerDotVisible: Boolean = false,
    val isFirstVisit: Boolean = false,
) : MviEffect
