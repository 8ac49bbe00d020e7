/*
 * Wires the tournaments home view model to its screen. It collects state with lifecycle awareness
 * and reports start and stop lifecycle events. It triggers the initial load on entering
 * composition and maps one-shot effects to navigation callbacks or a toast. Screen input and back
 * presses are sent to the view model as events.
 */
package tournaments.sportsbook.presentation.screens.home

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.collectAsEffect
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun SbTournamentsHomeRoute(
    viewModel: TournamentsHomeViewModel,
    actions: SbTournamentsHomeActions,
) {
    val context = LocalContext.current
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    LifecycleEventEffect(
        Lifecycle.Event.ON_START,
        onEvent = { viewModel.onScreenStarted() },
    )
    LifecycleEventEffect(
        Lifecycle.Event.ON_STOP,
        onEvent = { viewModel.onScreenStopped() },
    )
    // Because the key is Unit, the initial load runs once per entry into composition. Leaving
    // composition also sends OnScreenStopped.
    DisposableEffect(Unit) {
        viewModel.triggerInitialLoad()
        onDispose { viewModel.onEvent(TournamentsHomeEvent.OnScreenStopped) }
    }

    viewModel.effectChannel.receiveAsFlow().collectAsEffect { effect ->
        when (effect) {
            NavigateToHowToPlay -> actions.onNavigateToHowToPlay()
            is NavigateToTournamentDetails -> actions.onNavigateToTournamentDetails(effect.link)
            is ShowErrorToast -> Toast.makeText(
                context,
                effect.text.getText(context),
                effect.length,
            ).show()
            Close -> actions.onClose()
            // A Logout effect is routed to the login callback.
            Logout -> actions.onLogin()
        }
    }

    // The route pops nothing itself. Any navigation comes back from the view model as an effect.
    BackHandler { viewModel.onEvent(TournamentsHomeEvent.BackClick) }

    tournamentsHomeScreen(
        state = state,
        onEvent = viewModel::onEvent,
        currentTime = viewModel::currentTime,
    )
}
