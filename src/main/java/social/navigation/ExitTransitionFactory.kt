package social.navigation

import androidx.compose.animation.h

/**
 * Supplies the shared exit transition from NavTransitions for every composable destination.
 */
internal object ExitTransitionFactory : (h) -> Any {
    override fun invoke(composableScope: h): Any =
        NavTransitions.exitTransition
}
