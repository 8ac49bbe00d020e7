/*
 * Resumes the virtual sports screen, first marking analytics as virtuals and tracking the page.
 * Without a subscription key it restarts the player and reloads the lobby; with one it goes to
 * initialization.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.CoroutineScope

suspend fun VirtualSportsViewModelV2.isResuming(scope: CoroutineScope, subscriptionKey: String) {
    betslip.analyticsPageType = AnalyticsPageType.VIRTUALS
    pageTracker.trackPage(this)

    // An empty key restarts playback, zeroes the click-to-watch counter, tells the UI it was
    // reset, then fetches the lobby in the given scope.
    if (subscriptionKey.isEmpty()) {
        startPlayer()
        clickToWatchCount = 0
        _events.send(VirtualSportsUiEvent.ClickToWatchReset)
        fetchLobby(scope)
    } else {
        initializeVirtualSports(subscriptionKey)
    }
}
