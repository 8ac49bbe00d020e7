/*
 * Shows the how-to-play screen for a back-stack entry. Its view model is created through an
 * assisted Hilt factory that receives the key's product string. Close and back actions are wired
 * to the back stack.
 */
package tournaments.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import tournaments.shared.presentation.screens.TournamentsHowToPlayActions
import tournaments.shared.presentation.screens.TournamentsHowToPlayRoute
import tournaments.shared.presentation.screens.TournamentsHowToPlayViewModel

internal class TournamentsHowToPlayEntry(
    private val navigator: NavBackStack,
) {
    @Composable
    operator fun invoke(key: TournamentsHowToPlayKey) {
        // The creationCallback is how the runtime product value reaches the factory, because that
        // value comes from the navigation key rather than the dependency graph.
        val viewModel = hiltViewModel<TournamentsHowToPlayViewModel, TournamentsHowToPlayViewModel.Factory>(
            creationCallback = { factory: TournamentsHowToPlayViewModel.Factory ->
                factory.createViewModel(key.product)
            },
        )

        TournamentsHowToPlayRoute(
            viewModel = viewModel,
            actions = TournamentsHowToPlayActions(
                onClose = navigator::exit,
                onNavigateBack = navigator::navigateUp,
            )
        )
    }
}
