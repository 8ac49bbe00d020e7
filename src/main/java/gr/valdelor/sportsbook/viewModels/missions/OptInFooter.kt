/*
 * Builds the post-opt-in footer from the progress's user status and play URL, with the progress
 * hidden and the play button shown. It then passes that footer and the redirect URL to
 * handleFooterStatusAfterSuccessfulOptIn instead of setting the footer state itself.
 */
package gr.valdelor.sportsbook.viewModels.missions

import gr.valdelor.sportsbook.mappers.missions.MissionUiMapper
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel

private suspend fun SbMissionViewModel.applyOptInStatusUpdate(
    progress: SbMissionProgressUiModel,
    playUrl: String?,
    redirectUrl: String
) {
    val footer = MissionUiMapper.toFooterUiState(
        progress.userStatus,
        playUrl = playUrl,
        hideProgress = true,
        showPlayButton = true
    )
    handleFooterStatusAfterSuccessfulOptIn(footer, redirectUrl)
}
