/*
 * Composable entry for the casino tournaments home screen. It gets a Hilt view model, forwards the
 * navigator's login state to it whenever that state changes, and maps the screen's actions onto
 * the back stack. Choosing a tournament pushes a CasinoTournamentDetailsKey, which the details
 * entry then resolves into its own screen.
 */
package tournaments.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.selrinix.navigation.nav3.NavBackStack
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeActions
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeRoute
import tournaments.casino.presentation.screens.home.TournamentsHomeViewModel

class CasinoTournamentsHomeEntry(
    private val navigator: NavBackStack
) : @Composable ((CasinoTournamentsHomeKey) -> Unit) {
    @Composable
    override fun invoke(key: CasinoTournamentsHomeKey) {
        val viewModel: TournamentsHomeViewModel = hiltViewModel()

        val isLoggedIn = navigator.isLoggedIn()
        // Restarts whenever the navigator's login state changes
        LaunchedEffect(isLoggedIn) {
            viewModel.onLoginStateChanged(navigator.isLoggedIn())
        }

        CasinoTournamentsHomeRoute(
            viewModel = viewModel,
            actions = CasinoTournamentsHomeActions(
                onClosePage = navigator::exit,
                onBackPage = navigator::navigateUp,
                onLogin = navigator::requireLogin,
                onBonus = { navigator.navigateToBonusExit() },
                onTournamentDetails = { tournamentId ->
                    navigator.navigateForward(CasinoTournamentDetailsKey(tournamentId))
                },
            ),
        )
    }
}
