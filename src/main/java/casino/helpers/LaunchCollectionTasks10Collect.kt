/*
 * Stores each jackpots snapshot on the manager and copies its participation, pools, status and
 * filtered games into every BetanoJackpotsComponent in lobbyItems. It then republishes the list as
 * a Loaded state.
 */
package casino.helpers

import casino.helpers.CasinoLobbyItemsManager.BetanoJackpotsSnapshot
import casino.helpers.CasinoLobbyItemsManager.ItemsState
import com.selrinix.logging.Logger
import casino.viewModels.CasinoComponent

internal suspend fun CasinoLobbyItemsManager.launchCollectionTasks10Collect(snapshot: BetanoJackpotsSnapshot) {
    Logger.logVerbose(
        "CasinoLobbyItemsManager",
        "Collected Betano Jackpots snapshot (isLiveContentProvider: $isLiveContentProvider)"
    )
    // This is saved before the empty check, so it is kept even when no lobby items exist yet.
    betanoJackpotsSnapshot = snapshot

    if (lobbyItems.isNotEmpty()) {
        // Only publish a new state when a Betano Jackpots component was updated
        var hasBetanoJackpotsComponent = false
        val updatedLobbyItems = lobbyItems.map { item ->
            if (item is CasinoComponent.BetanoJackpotsComponent) {
                hasBetanoJackpotsComponent = true
                item.copy(
                    participation = snapshot.state,
                    pools = snapshot.pools,
                    status = snapshot.status,
                    games = filterGames(snapshot.games, item.gameFilter, item.isFilterEnabled)
                )
            } else {
                item
            }
        }
        // Skipping the update when no such component exists avoids emitting an unchanged list to
        // stateFlow.
        if (hasBetanoJackpotsComponent) {
            lobbyItems = updatedLobbyItems
            stateFlow.value = ItemsState.Loaded(updatedLobbyItems.toList(), false)
        }
    }
}
