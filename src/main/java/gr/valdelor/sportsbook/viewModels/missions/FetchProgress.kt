/*
 * For a logged-in user, waits five seconds, calls startMission again and sends the result to
 * handleProgressResponse, with updateFooterState as its footer callback.
 */
package gr.valdelor.sportsbook.viewModels.missions

import kotlinx.coroutines.delay

internal suspend fun SbMissionViewModel.fetchProgress() {
    if (sbCasinoUserHelper.isUserLoggedInAsync.not()) return
    delay(5000L)
    val result = bonusServiceController.startMission(missionId)
    handleProgressResponse(result) { progress, playUrl ->
        updateFooterState(`progress`, playUrl)
    }
}
