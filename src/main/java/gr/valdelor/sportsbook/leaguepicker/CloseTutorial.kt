package gr.valdelor.sportsbook.leaguepicker

/**
 * Marks the favourites tutorial as seen, then rebuilds the view state so it reflects that flag.
 */
suspend fun LeaguePickerViewModel.closeTutorial() {
    selfDestructingDataStoreKeys.set("SEEN_FAVORITES_TUTORIAL_SHARED_PREFS_KEY", true)

    val newViewState: LeaguePickerUiState.Success = createViewState() ?: return

    // send updated view state back to the UI
    eventsFlow.emit(newViewState)
}
