package gr.valdelor.sportsbook.viewModels.missions

import gr.valdelor.sportsbook.mappers.missions.toFooterUiState
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel

/**
 * Builds the play footer and hands it, with the redirect URL, to the post opt-in handler.
 */
private suspend fun SbMissionViewModel.applyOptInStatusUpdate(
    progress: SbMissionProgressUiModel,
    playUrl: String?,
    redirectUrl: String
) {
    val footer = progress.userStatus.toFooterUiState(
        playUrl = playUrl,
        hideProgress = true,
        showPlayButton = true
    )
    handleFooterStatusAfterSuccessfulOptIn(footer, redirectUrl)
}
