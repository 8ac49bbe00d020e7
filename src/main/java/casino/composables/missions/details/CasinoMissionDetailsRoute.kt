/*
 * Binds the mission details view model to its screen. State is collected as lifecycle-aware
 * Compose state, and refreshes are requested on entry and on every resume. One-shot effects from
 * the view model's channel become host navigation callbacks, while screen actions go straight back
 * to onEvent.
 */
package casino.composables.missions.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.composables.missions.details.DetailsEventAction
import casino.viewModels.missions.details.DetailsSideEffect
import casino.viewModels.missions.details.MissionDetailsViewModel
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun CasinoMissionDetailsRoute(
    viewModel: MissionDetailsViewModel,
    actions: CasinoMissionDetailsActions,
) {
    val context = LocalContext.current
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so this refresh runs once when the route enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(DetailsEventAction.Refresh)
    }

    // Refreshes again whenever the lifecycle resumes, so the data reloads after returning from
    // another screen or app.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onEvent(DetailsEventAction.Refresh)
    }

    // receiveAsFlow hands each channel element to a single collector, so every effect is handled
    // only once.
    val effects = viewModel.effectChannel.receiveAsFlow()
    MviCollector.collectEffectsFromComposable(
        flow = effects,
        onEffect = { effect ->
            when (effect) {
                DetailsSideEffect.NavigateBack -> actions.onNavigateBack()
                DetailsSideEffect.Login -> actions.onLogin()
                is DetailsSideEffect.LaunchMission -> actions.onNavigateToUrl(effect.url)
                is DetailsSideEffect.NavigateToOfferGames -> actions.onNavigateToOfferGames(effect.offerId)
            }
        },
    )
    CasinoMissionDetailsScreen(
        uiState = state,
        onAction = viewModel::onEvent,
        onClose = actions.onClose,
        updateTopBarBackground = false,
        modifier = null,
    )
}
