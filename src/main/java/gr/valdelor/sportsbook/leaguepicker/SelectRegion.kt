/*
 * Toggles selection of a whole region on the shared provider model: it flips the region and all
 * its leagues, syncs selectedLeagueIds plus the popular and favorite sections, then rebuilds and
 * emits the view state, which must come last to reflect every change.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel

suspend fun LeaguePickerViewModel.selectRegion(
    regionUiModel: LeaguePickerRegionUiModel
) {
    // Deselecting is always allowed, while selecting must pass canSelectLeague with the region's
    // league count; otherwise nothing happens.
    if (regionUiModel.isSelected || canSelectLeague(regionUiModel.numberOfLeagues)) {
        leaguePickerDataModelProvider.leaguePicker
            ?.createAnalyticsEvent(
                leagueCount = regionUiModel.numberOfLeagues,
                filterName = regionUiModel.displayName.orEmpty(),
                actionHeaderName = regionUiModel.regionGroupName.orEmpty(),
                selected = !regionUiModel.isSelected,
                actionType = "Sub Header Click"
            )
            ?.run { analyticsEngine.onEvent(this) }

        // Selection flips relative to the tapped UI model: an unselected region with leagues 3 and
        // 7 marks both selected, expands the region and adds {3, 7} to selectedLeagueIds, and
        // leagues without an id are skipped.
        val leagueIdsPerRegion = leaguePickerDataModelProvider.leaguePicker
            ?.let { model ->
                model.regionGroups
                    .asSequence()
                    .flatMap { regionGroup -> regionGroup.regions.asSequence() }
                    .find { region -> region.regionId == regionUiModel.regionId }
                    ?.apply {
                        val select = !regionUiModel.isSelected
                        leagues.forEach { it.isSelected = select }
                        isSelected = select
                        isExpanded = true
                    }
                    ?.let { region -> region.leagues.mapNotNull { it.leagueId } }
                    ?.toSet()
                    ?.also { leagueIds ->
                        if (!regionUiModel.isSelected) model.selectedLeagueIds?.addAll(leagueIds)
                        else model.selectedLeagueIds?.removeAll(leagueIds)
                    }
            }
            ?: emptySet()

        // When the model or the region is missing the set is empty, yet both section calls still
        // run with it.
        leaguePickerDataModelProvider.leaguePicker?.setPopularLeaguesSelected(
            selected = !regionUiModel.isSelected,
            leagueIds = leagueIdsPerRegion
        )

        leaguePickerDataModelProvider.leaguePicker?.setFavoriteLeaguesSelected(
            selected = !regionUiModel.isSelected,
            leagueIds = leagueIdsPerRegion
        )

        val newViewState: LeaguePickerUiState.Success = createViewState() ?: return

        // send updated view state back to the UI
        eventsFlow.emit(newViewState)
    }
}
