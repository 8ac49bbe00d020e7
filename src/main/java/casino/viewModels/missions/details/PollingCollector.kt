/*
 * Refreshes only the user-progress part of the mission screen each time the polling flow emits.
 * Each emission fetches progress again and maps it together with the static mission data already
 * in state. It then replaces userInfo. An error result or null data leaves the state unchanged.
 */
package casino.viewModels.missions.details

import com.selrinix.network.states.ResultState
import kotlinx.coroutines.flow.FlowCollector

class PollingCollector(val viewModel: MissionDetailsViewModel) :
    FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        refreshProgress()
    }

    suspend fun refreshProgress() {
        when (
            val resultState =
                viewModel.bonusServiceController.getUserProgress(viewModel.casinoMissionId)
        ) {
            is ResultState.SuccessState ->
                resultState.data?.let {
                    // The static mission data is read from the current state, so details must
                    // already be loaded.
                    val state = viewModel.getState() as MissionDetailsState
                    val userUiModel = viewModel.missionMapper.map(
                        it,
                        state.uiModel.staticInfo.missionData,
                        viewModel.isEmbedded,
                    )
                    viewModel.updateState { copy(uiModel = uiModel.copy(userInfo = userUiModel)) }
                }
            is ResultState.ErrorState -> Unit
        }
    }
}
