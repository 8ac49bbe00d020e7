/*
 * Logs a tap on a popular league and requests showing that single league.
 */
package gr.valdelor.sportsbook.leaguepicker

import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel

fun LeaguePickerViewModel.onPopularLeagueNavigateCallbackBody(popularLeagueUiModel: PopularLeagueUiModel) {
    sendSelectLeagueEvent(
        popularLeagueUiModel.displayName ?: "",
        popularLeaguesAnalyticString,
        "Not Set",
        0
    )
    // A null leagueId becomes an empty string inside the set.
    selectionEvents.value = ShowLeaguesPressed(setOf(popularLeagueUiModel.leagueId ?: ""))
}
