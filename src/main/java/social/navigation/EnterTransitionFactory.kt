package social.navigation

import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Supplies the shared enter transition from NavTransitions for every composable destination.
 */
internal object EnterTransitionFactory : (AnimatedContentTransitionScope) -> Any {
    override fun invoke(composableScope: AnimatedContentTransitionScope): Any =
        NavTransitions.enterTransition
}
