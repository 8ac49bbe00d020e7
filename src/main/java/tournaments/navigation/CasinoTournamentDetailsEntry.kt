/*
 * Composable navigation entry that shows the casino tournament-details screen for a key. It asks
 * Hilt for a view model built through its factory, passes the navigator's login state into that
 * view model, and maps the screen's close, back and login actions onto the back stack.
 */
package tournaments.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import tournaments.casino.presentation.screens.details.CasinoTournamentDetailsRoute
import tournaments.casino.presentation.screens.details.TournamentDetailsActions
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel

class CasinoTournamentDetailsEntry(
    private val navigator: NavBackStack
) : @Composable ((CasinoTournamentDetailsKey) -> Unit) {
    @Composable
    override fun invoke(key: CasinoTournamentDetailsKey) {
        // The creation callback passes the key's tournament id to the factory, so each details
        // entry's view model is tied to a single tournament.
        val viewModel: TournamentDetailsViewModel =
            hiltViewModel(creationCallback = { factory: TournamentDetailsViewModel.Factory ->
                factory.create(key.tournamentId)
            })

        val isLoggedIn = navigator.isLoggedIn()
        // Restarts whenever the navigator's login state changes
        LaunchedEffect(isLoggedIn) {
            viewModel.onLoginStateChanged(navigator.isLoggedIn())
        }

        CasinoTournamentDetailsRoute(
            viewModel = viewModel,
            actions = TournamentDetailsActions(
                onClosePage = navigator::exit,
                onBackPage = navigator::navigateUp,
                onLogin = navigator::requireLogin,
            ),
        )
    }
}
