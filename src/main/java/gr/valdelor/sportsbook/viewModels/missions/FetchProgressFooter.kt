package gr.valdelor.sportsbook.viewModels.missions

import gr.valdelor.sportsbook.mappers.missions.toFooterUiState
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel

/**
 * Replaces the footer with one that hides progress and shows the play button.
 */
internal fun SbMissionViewModel.updateFooterState(
    progress: SbMissionProgressUiModel,
    playUrl: String?
) {
    mutableFooterState.value =
        progress.userStatus.toFooterUiState(
            playUrl = playUrl,
            hideProgress = true,
            showPlayButton = true
        )
}
