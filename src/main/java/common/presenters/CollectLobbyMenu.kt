/*
 * Collects the polled lobby menu flow into the view model's lobby state.
 */
package common.presenters

internal suspend fun VirtualSportsViewModelV2.collectLobbyMenu() {
	lobbyRepository.pollLobbyMenu(getPollingIntervalMillis()).collect(LobbyMenuCollector(this))
}
