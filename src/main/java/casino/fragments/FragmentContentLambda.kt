/*
 * Supplies the Compose content for one of two fragments, chosen by kind. Kind 0 renders
 * GameSelectionScreen from an RfsGameSelectionFragment. Any other kind renders the mission inner
 * screen from a CasinoMissionInnerFragment. The fragment is cast on every invocation, so a kind
 * that does not match the fragment's type throws.
 */
package casino.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.composables.missions.MissionComposables
import casino.composables.reliablefreespins.GameSelectionScreen
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel

class FragmentContentLambda(
    private val fragment: BaseFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val rfsGameSelectionFragment = fragment as RfsGameSelectionFragment
                // collectAsStateWithLifecycle collects uiState only while the lifecycle is at
                // least STARTED, and each new value recomposes the screen through the delegated
                // state.
                val state by rfsGameSelectionFragment.viewModel.uiState.collectAsStateWithLifecycle()
                GameSelectionScreen(
                    state = state,
                    onEvent = rfsGameSelectionFragment.viewModel::onEvent,
                )
            }
            else -> {
                val casinoMissionInnerFragment = fragment as CasinoMissionInnerFragment
                // viewModel.value is cast here, so any other view model type in it throws.
                MissionComposables.MissionInnerScreen(
                    viewModel = casinoMissionInnerFragment.viewModel.value as CasinoMissionInnerScreenViewModel,
                )
            }
        }
    }
}
