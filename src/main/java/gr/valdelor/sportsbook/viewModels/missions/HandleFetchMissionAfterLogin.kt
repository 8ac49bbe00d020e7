/*
 * Starts a new mission fetch by calling emitFetchRequest, and does nothing else.
 */
package gr.valdelor.sportsbook.viewModels.missions

private suspend fun SbMissionViewModel.handleFetchMissionAfterLogin() {
    emitFetchRequest()
}
