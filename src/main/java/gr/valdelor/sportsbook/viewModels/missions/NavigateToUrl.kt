/*
 * For the root path "/", opens the sportsbook dashboard and emits a progress event; any other URL
 * is emitted as a refresh request.
 */
package gr.valdelor.sportsbook.viewModels.missions

import arch.navigation_actions.NavigationAction

private suspend fun SbMissionViewModel.navigateToUrlBody(url: String) {
    if (url == "/") {
        navigationHelper.navigate(NavigationAction.SbDashboard(2))
        mutableProgressEvents.emit(Unit)

    } else {
        mutableRefreshRequests.emit(url)
    }
}
