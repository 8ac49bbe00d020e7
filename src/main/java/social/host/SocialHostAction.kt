/*
 * Navigation intents the social host handles: back, exit, and the feed, leaderboard, connections,
 * profile and create-post screens.
 */
package social.host

import com.selrinix.mvi.MviIntent
import social.core.presentation.models.posts.CreatePostOption

sealed class SocialHostAction: MviIntent {
    data object NavigateBack: SocialHostAction()
    data object NavigateToFeedScreen: SocialHostAction()
    data object NavigateToLeaderboardScreen: SocialHostAction()
    data object NavigateToConnectionsScreen: SocialHostAction()
    data object ExitSocial: SocialHostAction()
    /**
     * Only this intent and the next carry data; the other intents are singletons.
     */
    data class NavigateToProfileScreen(val profileId: Long): SocialHostAction()
    data class NavigateToCreatePostScreen(val createPostOption: CreatePostOption): SocialHostAction()
}
