/*
 * Logs a navigation event for the new expanded state, flips the matching region's isExpanded in
 * the data model, then rebuilds and emits the view state.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel

suspend fun LeaguePickerViewModel.toggleRegionExpanded(
    regionUiModel: LeaguePickerRegionUiModel
) {
    sendLeagueNavigationEvent(
        leagueLayer = !regionUiModel.isExpanded,
        leagueName = regionUiModel.displayName.orEmpty(),
        leagueFilterName = regionUiModel.regionGroupName.orEmpty(),
        actionType = "Sub Header Click",
        childrenCount = regionUiModel.numberOfLeagues
    )

    // The new value comes from the UI model, not the stored region, and a region that isn't found
    // is silently skipped.
    leaguePickerDataModelProvider.getLeaguePickerDataModel()
        ?.regionGroups
        ?.flatMap { regionGroup -> regionGroup.regions }
        ?.find { region -> region.regionId == regionUiModel.regionId }
        ?.apply { isExpanded = !regionUiModel.isExpanded }

    val newViewState: LeaguePickerUiState.Success = createViewState() ?: return

    // send updated view state back to the UI
    eventsFlow.emit(newViewState)
}
