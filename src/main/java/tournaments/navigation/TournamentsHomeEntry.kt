/*
 * Renders the sportsbook tournaments home screen for its back-stack entry. It gets a Hilt view
 * model and runs the home side-effect handler in a coroutine. Exit, back and login actions go
 * straight to the back stack, while a tournament tap or a how-to-play tap pushes a new key.
 */
package tournaments.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import tournaments.sportsbook.presentation.screens.home.SbTournamentsHomeActions
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeRoute
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel

internal class TournamentsHomeEntry(
    private val navigator: NavBackStack,
) {
    @Composable
    operator fun invoke(key: SbTournamentsHomeKey) {
        val viewModel = hiltViewModel<TournamentsHomeViewModel>()

        val canGoBack = navigator.hasMultipleEntries()

        // Keyed on canGoBack, so the effect is relaunched each time that value changes.
        LaunchedEffect(canGoBack) {
            tournamentsHomeEffect(
                viewModel = viewModel,
                navigator = navigator,
            )
        }

        // The how-to-play key carries the fixed product "sportsbook", which the how-to-play entry
        // passes to its view model factory.
        val actions = SbTournamentsHomeActions(
            exit = navigator::exit,
            goBack = navigator::navigateUp,
            requireLogin = navigator::requireLogin,
            onTournamentClick = { tournamentId: String ->
                navigator.push(route = SbTournamentDetailsKey(tournamentId))
            },
            onHowToPlayClick = {
                navigator.push(route = TournamentsHowToPlayKey(product = "sportsbook"))
            },
        )

        TournamentsHomeRoute(
            viewModel = viewModel,
            actions = actions,
        )
    }
}
