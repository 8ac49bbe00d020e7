package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack
import kotlinx.coroutines.CoroutineScope
import tournaments.sportsbook.presentation.screens.details.DetailsAction
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel

/**
 * Sportsbook details variant; the event type is DetailsAction.ShowBackButton, unlike the
 * other three screens.
 */
suspend fun CoroutineScope.sportsbookDetailsShowBackButton(
    viewModel: TournamentDetailsViewModel,
    navigator: NavBackStack
) {
    viewModel.onEvent(DetailsAction.ShowBackButton(navigator.hasMultipleEntries()))
}
