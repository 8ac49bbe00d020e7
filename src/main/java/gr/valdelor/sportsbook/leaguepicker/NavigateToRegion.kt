/*
 * Logs a select-league analytics event for a region tap, then publishes that region's league ids
 * as a ShowLeaguesPressed action on selectionEvents.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel

suspend fun LeaguePickerViewModel.navigateToRegion(
    regionUiModel: LeaguePickerRegionUiModel
) {
    sendSelectLeagueEvent(
        leagueName = regionUiModel.displayName.orEmpty(),
        leagueFilterName = regionUiModel.regionGroupName.orEmpty(),
        actionType = "Sub Header Click",
        childrenCount = regionUiModel.numberOfLeagues
    )

    // Returns without publishing any action if the picker model or this region's id entry is
    // missing.
    val leagueIds = leaguePickerDataModelProvider.leaguePicker
        ?.leagueIdsPerRegionId
        ?.get(regionUiModel.regionId)
        ?: return

    selectionEvents.value = LeaguePickerAction.ShowLeaguesPressed(leagueIds)
}
