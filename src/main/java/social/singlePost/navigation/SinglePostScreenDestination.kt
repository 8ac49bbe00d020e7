/*
 * Acts as a composable navigation destination for a single post: when invoked, it decodes the
 * SinglePostScreen route from the back stack entry and shows the post page with the callbacks it
 * was built with.
 */
package social.singlePost.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import social.singlePost.presentation.showSinglePostPage

class SinglePostScreenDestination(
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onNavigate: (target: SocialDestination?) -> Unit,
    private val onDismiss: (SinglePostViewConfig?) -> Unit,
    private val onAction: (action: Action?, model: Model?) -> Unit
) : @Composable ((
    AnimatedVisibilityScope,
    NavBackStackEntry
) -> Unit) {

    @Composable
    override operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        args: NavBackStackEntry
    ) {
        // Decoding assumes this entry was reached with a SinglePostScreen route.
        val screen = args.toRoute<SinglePostScreen>()

        // Navigation supplies no comment scroll target or back handler updater, so both are passed
        // as null.
        showSinglePostPage(
            postId = screen.postId,
            onAction = onAction,
            onNavigate = onNavigate,
            onDismiss = onDismiss,
            onBack = onBack,
            onRetry = onRetry,
            scrollToCommentSectionTo = null,
            focusOnComments = screen.focusOnComments,
            openKeyboard = screen.openKeyboard,
            profileAlias = screen.profileAlias,
            updateBackHandler = null
        )
    }
}
