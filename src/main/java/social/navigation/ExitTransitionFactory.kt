package social.navigation

import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Supplies the shared exit transition from NavTransitions for every composable destination.
 */
internal object ExitTransitionFactory : (AnimatedContentTransitionScope) -> Any {
    override fun invoke(composableScope: AnimatedContentTransitionScope): Any =
        NavTransitions.exitTransition
}
