/*
 * Flips one league's selection from the main list. It logs an analytics event, then applies the
 * same new state to the league, favorite and popular selections, and emits a fresh view state.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel

suspend fun LeaguePickerViewModel.onLeagueSelectCallbackBody(leagueUiModel: LeagueUiModel) {
    // Deselecting skips the limit check, while selecting asks canSelectLeague for room for one
    // more league.
    if (leagueUiModel.isSelected || canSelectLeague(1)) {
        leaguePickerDataModelProvider.leaguePicker?.apply {
            analyticsEngine.onEvent(
                createAnalyticsEvent(
                    0,
                    leagueUiModel.displayName ?: "",
                    leagueUiModel.regionName ?: "",
                    leagueUiModel.isSelected.not(),
                    leagueUiModel.regionId ?: ""
                )
            )
            setLeagueSelected(leagueUiModel.leagueId, leagueUiModel.isSelected.not())
            setFavoriteLeaguesSelected(leagueUiModel.isSelected.not(), setOf(leagueUiModel.leagueId))
            setPopularLeaguesSelected(leagueUiModel.isSelected.not(), setOf(leagueUiModel.leagueId))
        }
        createViewState()?.let { eventsFlow.emit(it) }
    }
}
