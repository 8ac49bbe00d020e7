/*
 * Builds the social section's navigation graph by passing a fixed set of callbacks to each
 * feature's graph-registration extension. The class keeps only the callbacks given at construction
 * and holds no other state. Calling it on a NavGraphBuilder runs the feature extensions one after
 * another. Because it implements (NavGraphBuilder) -> Unit, an instance fits any parameter typed
 * NavGraphBuilder.() -> Unit, such as the graph argument of SocialNavHost. Many features get the
 * same callback under a feature-specific name, so one handler serves the same action across
 * screens.
 */
package social.navigation

import androidx.navigation.NavGraphBuilder
import social.accountSettings.navigation.accountSettingsGraph
import social.core.analytics.models.AnalyticsPageType
import social.createPost.navigation.createPostGraph
import social.feed.navigation.feedGraph
import social.followers.navigation.followersGraph
import social.followrequests.navigation.followRequestsGraph
import social.leaderboard.navigation.leaderboardGraph
import social.network.navigation.searchUserGraph
import social.profile.navigation.profileGraph
import social.profileSettings.navigation.profileSettingsGraph
import social.profileSettings.presentation.actions.deactivation.navigation.deactivateProfileGraph
import social.profileSettings.presentation.actions.editAlias.navigation.editAliasGraph
import social.profileSettings.presentation.actions.editAvatar.navigation.editAvatarGraph
import social.singlePost.navigation.singlePostGraph
import social.suggestions.navigation.suggestionsGraph

// Registers every social destination on the navigation graph builder.
class SocialNavGraph(
    private val onPostClick: (String, String, String?) -> Unit,
    private val onProfileClick: (String, String) -> Unit,
    private val navigateToAccountSettings: () -> Unit,
    private val onShareUrl: (String) -> Unit,
    private val onAppBarVisibilityChange: (Boolean) -> Unit,
    private val onRefresh: () -> Unit,
    private val onExitSocial: () -> Unit,
    private val openReactionsModal: (String) -> Unit,
    private val onCloseClick: () -> Unit,
    private val onNavigateToFeed: () -> Unit,
    private val previousAnalyticsPageType: AnalyticsPageType,
    private val onGoBack: () -> Unit,
    private val closeCreatePostFlow: () -> Unit,
    private val onFinalizePostClick: (String?, String?, String?) -> Unit,
    private val navigateToSelectActivity: (String) -> Unit,
    private val onConnectionsClick: (NetworkTabType) -> Unit,
    private val navigateToProfileSettingsScreen: (String) -> Unit,
    private val onCollapse: (Boolean) -> Unit,
    private val onFollowRequestsClick: (String) -> Unit,
    private val navigateToEditNickName: () -> Unit,
    private val navigateToEditAvatar: () -> Unit,
    private val navigateToDeactivateProfile: () -> Unit,
    private val onAvatarChanged: () -> Unit,
    private val openSuggestion: (String) -> Unit,
    private val navigateToSinglePost: (String, String) -> Unit,
    private val onProfileMainCardCreatePostClick: (MainCardLocation) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Runs each time the builder is applied, and each run registers every destination with the
     * same callback instances. Changing one constructor argument therefore changes behaviour in
     * every feature that receives it.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Feed, create-post, profile, search and leaderboard all receive onRefresh and
        // onExitSocial, so a refresh or exit request from any of them reaches the same handler.
        builder.feedGraph(
            onPostClick = onPostClick,
            onProfileClick = onProfileClick,
            navigateToAccountSettings = navigateToAccountSettings,
            onShareUrl = onShareUrl,
            onAppBarVisibilityChange = onAppBarVisibilityChange,
            onRefresh = onRefresh,
            onExitSocial = onExitSocial,
        )
        // onNavigateToFeed goes here directly and again to createPostGraph as onGoToFeed, so both
        // flows return to the feed through one handler.
        builder.singlePostGraph(
            onProfileClick = onProfileClick,
            onShareUrl = onShareUrl,
            openReactionsModal = openReactionsModal,
            onCloseClick = onCloseClick,
            onNavigateToFeed = onNavigateToFeed,
        )
        builder.createPostGraph(
            previousAnalyticsPageType = previousAnalyticsPageType,
            onGoToFeed = onNavigateToFeed,
            onGoBack = onGoBack,
            closeCreatePostFlow = closeCreatePostFlow,
            onFinalizePostClick = onFinalizePostClick,
            navigateToSelectActivity = navigateToSelectActivity,
            onRefresh = onRefresh,
            onExitSocial = onExitSocial,
        )
        // onFinalizePostClick is reused as navigateToFinalizePost and onCloseClick as onBackPress.
        // The main-card callback is wrapped in a lambda that forwards its MainCardLocation
        // unchanged.
        builder.profileGraph(
            onConnectionsClick = onConnectionsClick,
            onShareUrl = onShareUrl,
            navigateToFinalizePost = onFinalizePostClick,
            navigateToProfileSettingsScreen = navigateToProfileSettingsScreen,
            navigateToAccountSettings = navigateToAccountSettings,
            onPostClick = onPostClick,
            onPostProfileClick = onProfileClick,
            onProfileMainCardCreatePostClick = { onProfileMainCardCreatePostClick(it) },
            onCollapse = onCollapse,
            onAppBarVisibilityChange = onAppBarVisibilityChange,
            onBackPress = onCloseClick,
            onRefresh = onRefresh,
            onExitSocial = onExitSocial,
        )
        // Followers and follow requests send item taps to onProfileClick, so opening a profile
        // from a list goes through the same handler as opening it from a post.
        builder.followersGraph(
            onFollowerItemClick = onProfileClick,
            onFollowRequestsClick = onFollowRequestsClick,
            onCloseClick = onCloseClick
        )
        builder.followRequestsGraph(
            onFollowRequestItemClick = onProfileClick,
            onCloseClick = onCloseClick
        )
        // The edit and deactivate callbacks are handed only to this graph, while the graphs
        // registered below take just onCloseClick. Every settings-related screen therefore closes
        // through the single close handler.
        builder.profileSettingsGraph(
            onCloseClick = onCloseClick,
            navigateToAccountSettings = navigateToAccountSettings,
            navigateToEditNickName = navigateToEditNickName,
            navigateToEditAvatar = navigateToEditAvatar,
            navigateToDeactivateProfile = navigateToDeactivateProfile,
        )
        builder.accountSettingsGraph(
            onCloseClick = onCloseClick
        )
        builder.editAvatarGraph(
            onCloseClick = onCloseClick,
            onAvatarChanged = onAvatarChanged,
        )
        builder.editAliasGraph(onCloseClick = onCloseClick)
        builder.deactivateProfileGraph(onCloseClick = onCloseClick)
        // Search reuses onProfileClick as onGoToProfile, and it is the only graph that receives
        // openSuggestion.
        builder.searchUserGraph(
            onGoToProfile = onProfileClick,
            openSuggestion = openSuggestion,
            onAppBarVisibilityChange = onAppBarVisibilityChange,
            onRefresh = onRefresh,
            onExitSocial = onExitSocial,
        )
        // Leaderboard reuses onConnectionsClick as navigateToConnections and passes a
        // NetworkTabType through to it unchanged. It reaches single posts through
        // navigateToSinglePost rather than onPostClick.
        builder.leaderboardGraph(
            navigateToProfile = onProfileClick,
            navigateToSinglePost = navigateToSinglePost,
            navigateToConnections = onConnectionsClick,
            onAppBarVisibilityChange = onAppBarVisibilityChange,
            onRefresh = onRefresh,
            onExitSocial = onExitSocial,
        )
        // Suggestions use onGoBack, the same handler the create-post flow gets, rather than the
        // onCloseClick used by the settings screens.
        builder.suggestionsGraph(
            onSuggestionClicked = onProfileClick,
            onGoBack = onGoBack
        )
    }
}
