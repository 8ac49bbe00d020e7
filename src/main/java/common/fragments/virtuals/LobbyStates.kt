/*
 * Suspends while feeding the lobby state into a LobbyStateCollector for this fragment.
 */
package common.fragments.virtuals

internal suspend fun VirtualSportsFragmentV2.collectLobbyStates() {
    virtualSportsViewModel.lobbyState.collect(LobbyStateCollector(this))
}
