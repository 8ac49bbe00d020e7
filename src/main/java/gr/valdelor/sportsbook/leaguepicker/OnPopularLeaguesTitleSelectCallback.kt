/*
 * Selects or clears all popular leagues at once from their header. Selecting is gated on room for
 * the whole group, and the title, each league and the favorites are kept in the same state.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerTitleUiModel

suspend fun LeaguePickerViewModel.onPopularLeaguesTitleSelectCallbackBody(titleUiModel: LeaguePickerTitleUiModel) {
    val popularLeaguesSize = leaguePickerDataModelProvider.leaguePicker?.popularLeagues?.size ?: 0
    // The count checked is the full popular list size, so with no picker loaded canSelectLeague is
    // asked about 0.
    if (titleUiModel.isSelected || canSelectLeague(popularLeaguesSize)) {
        leaguePickerDataModelProvider.leaguePicker?.apply {

            analyticsEngine.onEvent(
                createAnalyticsEvent(
                    popularLeaguesSize,
                    popularLeaguesAnalyticString,
                    popularLeaguesAnalyticString,
                    titleUiModel.isSelected.not(),
                    "Main Header Click"
                )
            )

            val isAllLeaguesSelected = titleUiModel.isSelected.not()
            popularLeaguesTitle.isSelected = isAllLeaguesSelected

            // Besides the main and favorite selections, each popular item's own flag is set too.
            popularLeagues.forEach {
                setLeagueSelected(it.leagueId, isAllLeaguesSelected)
                setFavoriteLeaguesSelected(isAllLeaguesSelected, setOf(it.leagueId))
                it.isSelected = isAllLeaguesSelected
            }
        }
        createViewState()?.let { eventsFlow.emit(it) }
    }
}
