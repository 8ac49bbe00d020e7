/*
 * Toggles a popular league by id and applies the new state to the popular, favorite and main
 * league selections. It then emits a new view state.
 */
package gr.valdelor.sportsbook.leaguepicker

suspend fun LeaguePickerViewModel.onPopularLeagueSelectBody(
    isSelected: Boolean,
    displayName: String?,
    leagueId: String,
) {
    // Only selecting is gated by canSelectLeague(1), so deselecting always goes through here.
    if (isSelected || canSelectLeague(1)) {
        leaguePickerDataModelProvider.leaguePicker?.apply {
            analyticsEngine.onEvent(
                createAnalyticsEvent(
                    0,
                    displayName ?: "",
                    popularLeaguesAnalyticString,
                    isSelected.not(),
                    "Not Set"
                )
            )

            setPopularLeaguesSelected(isSelected.not(), setOf(leagueId))
            setFavoriteLeaguesSelected(isSelected.not(), setOf(leagueId))
            setLeagueSelected(leagueId, isSelected.not())
        }
        createViewState()?.let { eventsFlow.emit(it) }
    }
}
