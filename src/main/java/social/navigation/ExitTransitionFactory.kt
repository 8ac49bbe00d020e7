/*
 * Serves as an exit-transition lambda that returns NavTransitions.exitTransition for any back
 * stack entry, whatever the transition scope holds.
 */
package social.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

internal object ExitTransitionFactory : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(composableScope: AnimatedContentTransitionScope<NavBackStackEntry>): Any =
        NavTransitions.exitTransition
}
