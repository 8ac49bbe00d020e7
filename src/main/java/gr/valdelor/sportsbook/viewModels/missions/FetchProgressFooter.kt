/*
 * Replaces the footer state with one mapped from the progress's user status and the play URL, with
 * the progress hidden and the play button shown.
 */
package gr.valdelor.sportsbook.viewModels.missions

import gr.valdelor.sportsbook.mappers.missions.MissionUiMapper
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel

internal fun SbMissionViewModel.updateFooterState(
    progress: SbMissionProgressUiModel,
    playUrl: String?
) {
    mutableFooterState.value =
        MissionUiMapper.toFooterUiState(
            progress.userStatus,
            playUrl = playUrl,
            hideProgress = true,
            showPlayButton = true
        )
}
