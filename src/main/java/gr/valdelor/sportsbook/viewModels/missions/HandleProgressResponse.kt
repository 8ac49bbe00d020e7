/*
 * Maps a progress DTO to the UI progress model and pushes it into the view model's state: the UI
 * state becomes UpdateProgress, and userStatus and the bets state are taken from the model. The
 * play URL, which is null when the response has no urls, goes with the model to the caller's
 * footer callback last, so footer work sees the updated state.
 */
package gr.valdelor.sportsbook.viewModels.missions

import gr.valdelor.sportsbook.mappers.missions.MissionUiMapper
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiState
import kotlinx.coroutines.flow.update

private suspend fun SbMissionViewModel.applyProgressResponse(
    response: SbMissionProgressDto,
    onFooterUpdate: suspend (SbMissionProgressUiModel, String?) -> Unit
) {
    val progress = MissionUiMapper.toProgressUiModel(
        response = response,
        conditionalRewards = conditionalRewards,
        betsMapper = betsMapper,
        localConfiguration = localConfiguration,
        null
    )
    mutableUiState.value = SbMissionUiState.UpdateProgress(progress)
    userStatus = progress.userStatus
    mutableBetsState.update { progress.betsUiModel }
    val playUrl = response.urls?.playUrl
    onFooterUpdate(progress, playUrl)
}
