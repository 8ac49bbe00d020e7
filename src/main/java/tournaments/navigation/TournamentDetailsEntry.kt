/*
 * Builds the tournament details screen for one back-stack entry. It gets a view model from an
 * assisted Hilt factory seeded with the key's tournament id, then runs the details side-effect
 * handler in a coroutine. It renders the route with actions that send close, back, login and URL
 * requests to the back stack.
 */
package tournaments.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import tournaments.sportsbook.presentation.screens.details.SbTournamentDetailsActions
import tournaments.sportsbook.presentation.screens.details.SbTournamentDetailsRoute
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel

internal class TournamentDetailsEntry(private val navigator: NavBackStack) {

    @Composable
    operator fun invoke(key: SbTournamentDetailsKey) {
        val viewModel = hiltViewModel<TournamentDetailsViewModel, TournamentDetailsViewModel.TournamentDetailsViewModelFactory>(
            creationCallback = { factory: TournamentDetailsViewModel.TournamentDetailsViewModelFactory ->
                factory.create(tournamentId = key.tournamentId)
            },
        )

        // The effect is keyed on the result of hasMultipleEntries(), so it is cancelled and
        // relaunched whenever that value changes between recompositions.
        LaunchedEffect(navigator.hasMultipleEntries()) {
            tournamentDetailsEffect(
                viewModel = viewModel,
                navigator = navigator,
            )
        }

        SbTournamentDetailsRoute(
            viewModel = viewModel,
            actions = SbTournamentDetailsActions(
                onClose = navigator::exit,
                onNavigateBack = navigator::navigateUp,
                onLogin = navigator::requireLogin,
                onNavigateToUrl = navigator::openUrl,
            ),
        )
    }
}
