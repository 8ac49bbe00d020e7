/*
 * Logs a main-header navigation event for a region group, flips that group's isExpanded on the
 * shared model, then emits a rebuilt view state.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.leaguepicker.model.ui.RegionGroupUiModel

suspend fun LeaguePickerViewModel.toggleRegionGroupExpanded(
    regionGroupUiModel: RegionGroupUiModel
) {
    sendLeagueNavigationEvent(
        leagueLayer = !regionGroupUiModel.isExpanded,
        leagueName = regionGroupUiModel.displayName.orEmpty(),
        leagueFilterName = regionGroupUiModel.displayName.orEmpty(),
        actionType = "Main Header Click",
        childrenCount = regionGroupUiModel.numberOfRegionsAndLeagues
    )

    // Groups are matched by displayName, so only the first group with that name is toggled, and no
    // match leaves the model unchanged.
    leaguePickerDataModelProvider.leaguePicker
        ?.regionGroups
        ?.find { regionGroup -> regionGroup.displayName == regionGroupUiModel.displayName }
        ?.apply { isExpanded = !regionGroupUiModel.isExpanded }

    val newViewState: LeaguePickerUiState.Success = createViewState() ?: return

    // send updated view state back to the UI
    eventsFlow.emit(newViewState)
}
