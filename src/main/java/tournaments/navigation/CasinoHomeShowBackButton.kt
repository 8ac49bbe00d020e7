/*
 * Tells the casino home view model whether to show a back button by wrapping hasMultipleEntries
 * from the back stack in a HomeAction.ShowBackButton passed to onEvent.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack
import kotlinx.coroutines.CoroutineScope
import tournaments.casino.presentation.screens.home.HomeAction
import tournaments.casino.presentation.screens.home.TournamentsHomeViewModel

suspend fun CoroutineScope.casinoHomeShowBackButton(
    viewModel: TournamentsHomeViewModel,
    navigator: NavBackStack
) {
    // The Boolean is computed once here, and nothing keeps it in step with the back stack
    // afterwards.
    viewModel.onEvent(HomeAction.ShowBackButton(navigator.hasMultipleEntries()))
}
