/*
 * Connects the Tournament Details view model to the screen: state flows into
 * TournamentDetailsContent, events return through onEvent, and one-shot effects become navigation
 * callbacks or a toast.
 */
package tournaments.sportsbook.presentation.screens.details

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Entry point for Tournament Details.
 * This route composable handles lifecycle events and state consumption.
 *
 * Flow: Actions -> ViewModel -> Effects -> Route -> Actions callbacks
 */
@Composable
fun SbTournamentDetailsRoute(
    viewModel: TournamentDetailsViewModel,
    actions: SbTournamentDetailsActions
) {
    val context = LocalContext.current

    // Collection pauses while the lifecycle is below STARTED, so state updates are drawn only
    // while the screen is visible.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Fires on every start, not only the first.
    LifecycleEventEffect(
        Lifecycle.Event.ON_START,
        onEvent = { viewModel.onEvent(DetailsAction.OnScreenResumed) }
    )

    LifecycleEventEffect(
        Lifecycle.Event.ON_STOP,
        onEvent = { viewModel.onEvent(DetailsAction.OnScreenStopped) }
    )

    // Notifies the view model when the route leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            // If the screen is stopped and then removed, OnScreenStopped reaches the view model
            // twice.
            viewModel.onEvent(DetailsAction.OnScreenStopped)
        }
    }

    // Each effect is received once, and the when is exhaustive, so a new effect type must be
    // handled here.
    MviCollector.collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            TournamentDetailsEffect.Close -> actions.onClose()
            TournamentDetailsEffect.NavigateBack -> actions.onNavigateBack()
            TournamentDetailsEffect.NavigateToLogin -> actions.onLogin()
            is TournamentDetailsEffect.NavigateToUrl -> actions.onNavigateToUrl(effect.url)
            is TournamentDetailsEffect.ShowToast ->
                Toast.makeText(context, effect.uiText.asString(context), Toast.LENGTH_SHORT).show()
        }
    }

    // System back becomes a Close action for the view model instead of the default back
    // navigation.
    BackHandler {
        viewModel.onEvent(DetailsAction.Close)
    }

    TournamentDetailsContent(
        state = state,
        onEvent = viewModel::onEvent,
        currentTime = viewModel::currentTime,
    )
}
