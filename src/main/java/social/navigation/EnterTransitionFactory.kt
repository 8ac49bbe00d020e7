package social.navigation

import androidx.compose.animation.h

/**
 * Supplies the shared enter transition from NavTransitions for every composable destination.
 */
internal object EnterTransitionFactory : (h) -> Any {
    override fun invoke(composableScope: h): Any =
        NavTransitions.enterTransition
}
