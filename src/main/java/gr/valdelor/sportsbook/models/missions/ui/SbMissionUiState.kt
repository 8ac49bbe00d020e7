/*
 * Lists the mission screen's states: loading, full content, an error, or a progress-only update.
 */
package gr.valdelor.sportsbook.models.missions.ui

import casino.viewModels.missions.MissionErrorModel

sealed class SbMissionUiState {
    object Loading : SbMissionUiState()
    data class ShowContent(val content: SbMissionUiModel) : SbMissionUiState()
    data class ShowError(
        val errorModel: MissionErrorModel,
        val type: ErrorType = ErrorType.TOAST
    ) : SbMissionUiState()
    /**
     * Carries only the progress section, not a whole SbMissionUiModel.
     */
    data class UpdateProgress(val progress: SbMissionProgressUiModel) : SbMissionUiState()

}
