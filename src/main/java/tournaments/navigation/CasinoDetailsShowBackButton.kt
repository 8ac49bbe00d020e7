/*
 * Tells the casino details view model whether to show a back button by wrapping the result of
 * hasMultipleEntries on the back stack in a ShowBackButton event and passing it to sendEvent.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack
import kotlinx.coroutines.CoroutineScope
import tournaments.casino.presentation.screens.details.TournamentDetailsEvent
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel

suspend fun CoroutineScope.casinoDetailsShowBackButton(
    viewModel: TournamentDetailsViewModel,
    navigator: NavBackStack
) {
    // The flag is read once per call, so a later back stack change shows up only if this runs
    // again.
    viewModel.sendEvent(TournamentDetailsEvent.ShowBackButton(navigator.hasMultipleEntries()))
}
