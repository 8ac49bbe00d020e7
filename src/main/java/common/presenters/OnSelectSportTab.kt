/*
 * Forwards a sport tab position and the network-call flag to the UI as a tab-selected event.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent

internal suspend fun VirtualSportsViewModelV2.onSelectSportTab(sportPos: Int, triggerNetworkCall: Boolean) {
    _events.send(VirtualSportsUiEvent.TabSelected(sportPos, triggerNetworkCall))
}
