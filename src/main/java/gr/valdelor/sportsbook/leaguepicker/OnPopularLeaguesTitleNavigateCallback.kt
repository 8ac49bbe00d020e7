/*
 * Logs a tap on the popular leagues header and requests showing every popular league id.
 */
package gr.valdelor.sportsbook.leaguepicker

fun LeaguePickerViewModel.onPopularLeaguesTitleNavigateCallbackBody() {
    val popularLeagues = leaguePickerDataModelProvider.leaguePicker?.popularLeagues
    sendSelectLeagueEvent(
        popularLeaguesAnalyticString,
        popularLeaguesAnalyticString,
        "Main Header Click",
        (popularLeagues?.size) ?: 0
    )
    // With no picker loaded, this requests an empty set.
    selectionEvents.value = ShowLeaguesPressed(leaguePickerDataModelProvider.leaguePicker?.popularLeagueIds ?: setOf())
}
