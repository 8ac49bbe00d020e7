/*
 * Connects the home screen to its view model. It collects state with lifecycle awareness, calls
 * init on each ON_START, and turns effects from the effect channel into navigation callbacks or
 * toasts. The screen itself only sees state and sends events back to viewModel.onEvent.
 */
package tournaments.casino.presentation.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Stateful route composable for the casino tournaments home screen.
 * Collects state from [TournamentsHomeViewModel] and renders [HomeScreen].
 */
@Composable
internal fun CasinoTournamentsHomeRoute(
    viewModel: TournamentsHomeViewModel,
    actions: CasinoTournamentsHomeActions,
) {
    val context = LocalContext.current
    // Collection pauses below the STARTED lifecycle state, so a backgrounded screen gets no
    // updates.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // This fires on every start, including a return from the background, so init can run more than
    // once for the same route.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.init()
    }

    // With receiveAsFlow, each effect goes to one collector only; the when has a branch for every
    // event subclass.
    MviCollector.collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            CasinoTournamentsHomeEvent.Close -> actions.onClose()
            CasinoTournamentsHomeEvent.NavigateBack -> actions.onNavigateBack()
            CasinoTournamentsHomeEvent.NavigateToLogin -> actions.onLogin()
            CasinoTournamentsHomeEvent.NavigateToHowToPlay -> actions.onNavigateToHowToPlay()
            is CasinoTournamentsHomeEvent.NavigateToTournamentDetails ->
                actions.onNavigateToTournamentDetails(effect.tournamentId)
            is CasinoTournamentsHomeEvent.ShowToast -> {
                // The toast needs the Android context read at the top of the route.
                AppToastsManager.showToast(
                    uiText = effect.uiText,
                    type = effect.toastType,
                    topOffset = AppToastsManager.TopOffset.XS,
                    context = context,
                )
            }
        }
    }

    HomeScreen(
        state = state,
        onEvent = viewModel::onEvent,
        currentTime = viewModel::currentTime,
    )
}
