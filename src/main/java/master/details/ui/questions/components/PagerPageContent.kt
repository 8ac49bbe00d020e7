package master.details.ui.questions.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import social.followers.navigation.FollowersScreen

/**
 * Holds the three handlers once and exposes a navigation destination body that passes them to the
 * followers screen.
 */
class PagerPageContent(
    private val callback: (Any?, Any?) -> Unit,
    private val payload: (Any?) -> Unit,
    private val action: () -> Unit,
) {
    /**
     * The route arguments are decoded from the back stack entry each time the destination
     * composes; the view model is the screen's default one.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val screen = entry.toRoute<FollowersScreen>()
        social.followers.presentation.FollowersScreen(
            screen.profileId,
            screen.isOwner,
            screen.isPublic,
            screen.relationshipStatus,
            screen.followersCount,
            screen.followingsCount,
            screen.mutualConnectionsCount,
            screen.selectedItem,
            callback,
            payload,
            action,
        )
    }
}
