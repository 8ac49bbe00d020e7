/*
 * Renders the social host screen from a view model's state and one-shot effects. SocialHostScreen
 * collects state and effects, maps each effect to a navigation callback, and picks between
 * SocialHostContent and ErrorContent by whether a profile user id is set. SocialHostContent layers
 * the app bar container with the nav host, then the navigation drawer, inside one Box, and adds a
 * create-post bottom sheet and the account info card host after it. User actions become
 * SocialHostEvent values sent through onEvent, and the account info card state created here is
 * shared by the nav host and the card host.
 */
@file:JvmName("SocialHostScreenKt")

package social.host

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.bottomsheet.BottomSheetDragHandle
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import kotlinx.coroutines.flow.g
import social.accountInfoCard.presentation.AccountInfoCardHost
import social.accountInfoCard.presentation.AccountInfoCardStateHolder
import social.core.presentation.models.common.appBar.AppBarStyle
import social.core.presentation.models.common.navMenu.SocialNavUserCardUiModel
import social.navigation.SocialNavGraph
import social.navigation.SocialNavHost
import social.ui.components.common.appBar.AppBar
import social.ui.components.common.appBar.SocialAppBarContainer
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.error.SocialError
import social.ui.components.navigation.drawer.SocialNavigationDrawer

@Composable
public fun ErrorContent(
    error: SocialError,
    onRetry: () -> Unit,
) {
    // Uses the theme's primary background and screen padding, so the error card sits inset like
    // the normal content.
    Box(
        modifier = Modifier
            .background(KdsTheme.colors.background.primary)
            .padding(
                horizontal = KdsTheme.spacing.screenPadding,
                vertical = KdsTheme.spacing.screenVertical,
            ),
    ) {
        // Tapping the card calls onRetry directly, so the retry behaviour is whatever the caller
        // passed in.
        renderErrorCard(errorType = error, onClick = onRetry)
    }
}

@Composable
public fun AppBarContent(
    topBarVisibility: AppBarStyle,
    state: SocialHostState,
    onEvent: (SocialHostEvent) -> Unit,
) {
    // The item-click event carries state.selectedTab, so the handler knows which tab the tapped
    // item belongs to.
    AppBar(
        topBarVisibility,
        state.appBarHeader,
        state.appBarItems,
        { onEvent(SocialHostEvent.OnBackClick) },
        null,
        0L,
        null,
        { item -> onEvent(SocialHostEvent.OnAppBarItemClick(item, state.selectedTab)) },
    )
}

@Composable
public fun SocialHostContent(
    topBarVisibility: AppBarStyle,
    state: SocialHostState,
    controller: NavHostController,
    navGraph: SocialNavGraph,
    navigateToProfile: (Long) -> Unit,
    onConnectionsClick: (Long) -> Unit,
    navigateToAccountSettings: () -> Unit,
    onEvent: (SocialHostEvent) -> Unit,
    modifier: Modifier,
) {
    // rememberSaveable with the holder's saver keeps the card state across configuration changes.
    // The same instance goes to SocialNavHost and AccountInfoCardHost, so the screens in the graph
    // and the card host share one state.
    val accountInfoCardState = rememberSaveable(saver = AccountInfoCardStateHolder.saver) {
        AccountInfoCardStateHolder()
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(KdsTheme.colors.background.primary),
    ) {
        SocialAppBarContainer(
            topBarVisibility,
            { AppBarContent(topBarVisibility, state, onEvent) },
            {
                // The nav host starts at the selected tab. Changing selectedTab later does not by
                // itself navigate, because a start destination is normally read only when the
                // graph is first built.
                SocialNavHost(
                    controller = controller,
                    navGraph = navGraph,
                    startDestination = state.selectedTab,
                    accountInfoCardState = accountInfoCardState,
                )
            },
            null,
        )
        val profile = state.profileUiModel
        val navMenu = state.navMenu
        val isCollapsed = navMenu.isCollapsed
        // User card shown at the top of the navigation drawer.
        val userCard = remember(profile, isCollapsed) {
            // This is rebuilt only when profile or isCollapsed changes. The elevated flag is true
            // if the role is admin or the user is a moderator, so a moderator with a non-admin
            // role still gets true.
            SocialNavUserCardUiModel(
                state.profileUiModel.username,
                state.profileUiModel.displayName,
                state.profileUiModel.avatarUrl,
                state.profileUiModel.badge,
                state.profileUiModel.followersCount,
                state.profileUiModel.followingCount,
                state.profileUiModel.role.isAdmin() || state.profileUiModel.isModerator,
                state.profileUiModel.isVerified,
                navMenu.isCollapsed,
            )
        }
        SocialNavigationDrawer(
            state.isDrawerOpen,
            state.navMenu,
            userCard,
            state.selectedTab.type,
            { onEvent(SocialHostEvent.OnDrawerStateChange(!state.isDrawerOpen)) },
            { item -> onEvent(SocialHostEvent.OnNavMenuItemClick(item, state.selectedTab)) },
            { onEvent(SocialHostEvent.OnUserCardClick(state.profileUiModel.userId)) },
            { onEvent(SocialHostEvent.OnCreatePostClick(state.createPostOptions)) },
            null,
        )
    }
    // The sheet sits outside the Box and is driven only by showCreatePostOptions. Dismissal is
    // reported as an event, and the reducer also resets the flag to false when a profile is
    // applied.
    RaltefenBottomSheet(
        BottomSheetStyle.Modal(
            null,
            BottomSheetDragHandle.Default,
            isDismissible = true,
            containerColor = KdsTheme.colors.background.secondary,
        ),
        state.showCreatePostOptions,
        { onEvent(SocialHostEvent.OnCreatePostOptionsDismiss) },
        { CreatePostOptionsSheet(state.createPostOptions, onEvent) },
    )
    AccountInfoCardHost(
        accountInfoCardState,
        navigateToProfile,
        onConnectionsClick,
        navigateToAccountSettings,
        null,
    )
}

@Composable
public fun SocialHostScreen(
    controller: NavHostController,
    topBarVisibility: AppBarStyle,
    navigateToFeed: () -> Unit,
    navigateToMyProfile: (Long) -> Unit,
    navigateToProfile: (Long) -> Unit,
    onConnectionsClick: (Long) -> Unit,
    navigateToAccountSettings: () -> Unit,
    navigateToSearchUser: () -> Unit,
    navigateToLeaderboard: () -> Unit,
    onCreatePostClick: (String) -> Unit,
    onSocialRefreshClick: () -> Unit,
    exitSocial: () -> Unit,
    onBackClick: () -> Unit,
    navGraph: SocialNavGraph,
    viewModel: SocialHostViewModel,
    modifier: Modifier?,
) {
    // Lifecycle-aware collection pauses updates while the host lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The when covers all seven effect cases. Effects that carry data pass it through as postType
    // or userId.
    collectEffectsFromComposable(g.u(viewModel.effects)) { effect ->
        when (effect) {
            SocialHostEffect.NavigateToSearchUser -> navigateToSearchUser()
            SocialHostEffect.NavigateToFeed -> navigateToFeed()
            SocialHostEffect.NavigateToLeaderboard -> navigateToLeaderboard()
            SocialHostEffect.ExitSocial -> exitSocial()
            SocialHostEffect.NavigateBack -> onBackClick()
            is SocialHostEffect.CreatePost -> onCreatePostClick(effect.postType)
            is SocialHostEffect.NavigateToMyProfile -> navigateToMyProfile(effect.userId)
        }
    }
    // The host content is shown once the user's profile has been loaded.
    if (state.profileUiModel.userId != 0L) {
        // A null modifier falls back to the empty Modifier, and viewModel::onEvent becomes the
        // single event sink.
        SocialHostContent(
            topBarVisibility,
            state,
            controller,
            navGraph,
            navigateToProfile,
            onConnectionsClick,
            navigateToAccountSettings,
            viewModel::onEvent,
            modifier ?: Modifier,
        )
    } else {
        // When the user id is 0 and errorCard is null, nothing is drawn at all. Retry goes to
        // onSocialRefreshClick, not to the view model.
        state.errorCard?.let { error ->
            ErrorContent(error, onSocialRefreshClick)
        }
    }
}
