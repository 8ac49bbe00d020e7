/*
 * Forwards a league tab position to the UI as a scroll-to-tab event.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent

internal suspend fun VirtualSportsViewModelV2.onSelectLeagueTab(leaguePos: Int) {
    _events.send(VirtualSportsUiEvent.ScrollToTab(leaguePos))
}
