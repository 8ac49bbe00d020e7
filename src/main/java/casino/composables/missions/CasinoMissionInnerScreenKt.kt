/*
 * Hosts the mission inner screen by listening to the view model's one-off effects and drawing the
 * shared mission content. Each effect is turned into one of the caller's callbacks, so the caller
 * keeps control of navigation while the view model keeps the state.
 */
package casino.composables.missions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import casino.viewModels.missions.inner.CasinoMissionInnerScreenEffect
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun CasinoMissionInnerScreen(
    viewModel: CasinoMissionInnerScreenViewModel,
    actions: CasinoMissionInnerActions,
) {
    /* Effects */
    val effectFlow = viewModel.effectChannel.receiveAsFlow()
    // Keyed on actions, so the handler is rebuilt only when new callbacks arrive; any effect that
    // matches no branch is simply ignored.
    val effectHandlers: (Any) -> Unit = remember(actions) {
        { effect ->
            when (effect) {
                CasinoMissionInnerScreenEffect.NavigateBack -> actions.onNavigateBack()
                CasinoMissionInnerScreenEffect.NavigateToLogin -> actions.onLogin()
                CasinoMissionInnerScreenEffect.Dismiss -> actions.onClose()
                is CasinoMissionInnerScreenEffect.NavigateToUrl -> actions.onNavigateToUrl(effect.url)
            }
        }
    }

    // Collection is tied to this composable, so effects are handled only while the screen is
    // shown.
    MviCollector.collectEffectsFromComposable(
        flow = effectFlow,
        onEffect = effectHandlers,
    )

    /* Screen Composables */
    with(MissionComposables) {
        MissionInnerScreen(viewModel, null)
    }
}
