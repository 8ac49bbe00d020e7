/*
 * Hosts a Compose NavHost inside a Box that carries the caller's modifier, and applies shared
 * enter and exit transitions to every destination.
 */
package social.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
internal fun SocialNavHost(
    navController: NavHostController?,
    startDestination: Any,
    modifier: Modifier = Modifier,
    graph: NavGraphBuilder.() -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // Without a controller the box stays empty.
        if (navController != null) {
            // The transition lambdas ignore their scope and return the same NavTransitions values
            // whichever route is entered or left.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                enterTransition = { NavTransitions.enterTransition },
                exitTransition = { NavTransitions.exitTransition },
                builder = graph
            )
        }
    }
}
