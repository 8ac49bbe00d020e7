/*
 * Like the after-login handler, this only emits a new fetch request.
 */
package gr.valdelor.sportsbook.viewModels.missions

private suspend fun SbMissionViewModel.handleLoginError() {
    emitFetchRequest()
}
