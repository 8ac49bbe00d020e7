/*
 * Tells the sportsbook home view model whether to show a back button by wrapping
 * hasMultipleEntries from the back stack in a HomeIntent.ShowBackButton passed to onEvent.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack
import kotlinx.coroutines.CoroutineScope
import tournaments.sportsbook.presentation.screens.home.HomeIntent
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel

suspend fun CoroutineScope.sportsbookHomeShowBackButton(
    viewModel: TournamentsHomeViewModel,
    navigator: NavBackStack
) {
    // The value is read once per call, so the button state follows the back stack only when this
    // runs again.
    viewModel.onEvent(HomeIntent.ShowBackButton(navigator.hasMultipleEntries()))
}
