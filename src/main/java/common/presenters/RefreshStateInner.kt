/*
 * Stops the player, then either reloads the lobby or refreshes the selected sport's events,
 * depending on the tab.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun VirtualSportsViewModelV2.refreshStateInner(scope: CoroutineScope, wasOnLobby: Boolean) {
	stopPlayer()
	userSelected = false

	// Index -1 or 0 is handled as the lobby.
	if (selectedTabIndex == -1 || selectedTabIndex == 0) {
		startPlayer()
		pollingJob?.cancel()
		pollingJob = null
		selectedStreamLabel = ""
		_events.send(VirtualSportsUiEvent.ClickToWatchReset)
		fetchLobby(scope)
	} else {
		_events.send(VirtualSportsUiEvent.LobbyRefresh)
		// After leaving the lobby, the key comes from that tab in the lobby's own list. An index
		// out of range gives null.
		val subKey = if (wasOnLobby) lobbyState.value.sportTabs.getOrNull(selectedTabIndex)?.subKey else getSelectedSubKey()
		fetchSportEvents(subKey)
		startSportsPolling(subKey)
	}
}
