/*
 * Connects the tournament details view model to its Compose screen. It collects the UI state with
 * lifecycle awareness and turns one-shot navigation events from the view model's channel into
 * calls on the supplied actions. It then renders DetailsScreen with that state and the view
 * model's callbacks.
 */
package tournaments.casino.presentation.screens.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun CasinoTournamentDetailsRoute(
    viewModel: TournamentDetailsViewModel,
    actions: TournamentDetailsActions
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The channel is read through receiveAsFlow, so each event is consumed once and is not
    // replayed. GetGameLink is ignored, and any other event type throws, so each new event must
    // get a branch here.
    MviCollector.collectEffectsFromComposable(viewModel.events.receiveAsFlow()) { event ->
        when (event) {
            is TournamentDetailsEvent.OnNavigationFinished -> {
                when (val destination = event.destination) {

                    is TDNavigationDestination.ToGame -> {
                        actions.playGame(
                            context,
                            destination.gameInstanceId
                        )
                    }

                    is TDNavigationDestination.ToMyRanks -> {
                        actions.navigateToMyRanks(destination.bundle)
                    }

                    is TDNavigationDestination.BackToPrevious -> {
                        actions.closeDetails()
                    }

                    is TDNavigationDestination.ToBonusStatusScreen -> {
                        actions.navigateToBonusStatus(context)
                    }
                }
            }

            is TournamentDetailsEvent.GetGameLink -> Unit

            else -> error("Unhandled event: $event")
        }
    }

    // The method references are remembered per view model, so DetailsScreen gets stable callbacks
    // and avoids needless recomposition.
    DetailsScreen(
        state = state,
        onEvent = remember(viewModel) { viewModel::onEvent },
        currentTime = remember(viewModel) { viewModel::currentTime }
    )
}
