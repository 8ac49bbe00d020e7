/*
 * Builds the social section's Compose content by wiring the host fragment's methods into a
 * navigation graph and the host screen. On each composition it reads the app bar visibility from
 * the shared mutable state and the current page from the fragment's view model. It then passes
 * bound references to fragment methods as callbacks, so user actions in any screen flow back into
 * the fragment. Because the class implements a composable function type, an instance can be used
 * wherever a composable lambda is expected.
 */
package social.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import social.core.presentation.helpers.appBar.SocialTopBarUiState
import social.navigation.SocialNavGraph

class SocialHostContent2(
    private val fragment: SocialHostFragment,
    private val navController: NavController,
    private val appBarState: MutableState<SocialTopBarUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading appBarState.value during composition subscribes this content to the state, so
        // any change recomposes it and rebuilds the graph with the new visibility.
        val appBarModel = appBarState.value.visibility
        // The page is captured at composition time and handed to the graph as previousPage; it is
        // read again only when a later recomposition happens.
        val previousAnalyticsPageType = fragment.viewModel.state.currentPage

        // apply makes the fragment the receiver, so references such as ::onRefresh are bound to
        // this fragment instance.
        fragment.apply {
            // The graph is not remembered, so a fresh instance is built on every recomposition.
            val navGraph = SocialNavGraph(
                onPostClick = ::onPostContentClick,
                navigateToProfile = ::navigateToPublicProfile,
                navigateToAccountSettings = ::navigateToAccountSettings,
                onShareUrl = ::shareUrl,
                onAppBarVisibilityChange = ::setAppBar,
                onRefresh = ::onRefresh,
                onExitSocial = ::exitSocial,
                openReactionsModal = ::openReactionsModal,
                onCloseClick = ::closeShareProfile,
                onGoToFeed = ::navigateToFeed,
                previousPage = previousAnalyticsPageType,
                onBackClick = ::handlePeopleListGoBack,
                closeCreatePostFlow = ::closeCreatePostFlow,
                navigateToFinalizePost = ::navigateToFinalizePost,
                navigateToSelectActivity = ::navigateToSelectActivityPost,
                onConnectionsClick = ::navigateToConnections,
                navigateToProfileSettings = ::navigateToProfileSettings,
                onProfileScreenContentCollapse = ::onProfileScreenContentCollapse,
                onFollowRequestsClick = ::navigateToFollowRequests,
                navigateToEditNickname = ::navigateToEditNickname,
                navigateToEditAvatar = ::navigateToEditAvatar,
                navigateToDeactivate = ::navigateToDeactivateSocialProfile,
                onPopToMyProfile = ::popToMyProfile,
                openSuggestion = ::openSuggestion,
                navigateToSinglePost = ::navigateToSinglePost,
                onProfileMainCardCreatePostClick = ::navigateToCreatePostScreen
            )

            // Named and positional arguments are mixed here; the positional ones must keep
            // SocialHostScreen's parameter order, or callbacks would bind to the wrong parameters.
            SocialHostScreen(
                navController = navController,
                appBarModel = appBarModel,
                ::onAppBarBackClick,
                ::onTopBarTabSelected,
                ::navigateToProfileFromInfoCard,
                navigateToConnections = ::navigateToConnections,
                ::navigateToSearch,
                ::navigateToNotifications,
                ::navigateToMyProfile,
                ::onTopBarMenuItemClick,
                ::navigateToLeaderboard,
                ::navigateToCreatePost,
                ::onAppBarCloseClick,
                navGraph = navGraph,
                viewModel,
                null
            )
        }
    }
}
