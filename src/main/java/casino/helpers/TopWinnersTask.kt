/*
 * Listens for top winner lists and replaces each winner's game with its live feed version from
 * liveFeedGames. The resulting list is stored in topWinners. It then updates the first TopWinners
 * lobby item, applying that item's excludedTags and showTags. The stored list keeps the games
 * before this tag step.
 */
package casino.helpers

import casino.viewModels.CasinoLobbyItem
import com.selrinix.casino.model.TopWinner
import com.selrinix.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CasinoLobbyItemsManager.collectTopWinners(topWinnersFlow: Flow<List<TopWinner>>) {
    topWinnersFlow.collectLatest { topWinners ->
        Logger.logVerbose("CasinoLobbyItemsManager", "Collected top winners (isLiveContentProvider: $isLiveContentProvider)")

        // The stored copy merges each game with liveFeedGames. The lobby item below is built from
        // the merged list too.
        val topWinnersModified = topWinners.map {
            val newGame = it.game.withLiveFeedGame(liveFeedGames)
            it.copy(game = newGame)
        }
        this.topWinners = topWinnersModified

        if (items.isNotEmpty()) {
            val modified = items.toMutableList()
            // Only the first TopWinners item is refreshed.
            val index = modified.indexOfFirst { it is CasinoLobbyItem.TopWinners }
            if (index >= 0) {
                val existing = modified[index] as CasinoLobbyItem.TopWinners
                val topWinnersNewState = topWinnersModified.map {
                    // Tag filtering uses the settings of the existing item's category, so each
                    // item's settings stay on that item.
                    it.copy(game = it.game.withoutExcludedTags(existing.category.excludedTags, existing.category.showTags))
                }
                // copy leaves every other field of the existing item unchanged.
                modified[index] = existing.copy(topWinners = topWinnersNewState)
                items = modified.toList()
                // No state is emitted when the lobby has no TopWinners item.
                stateFlow.value = CasinoLobbyItemsManager.ItemsState.Loaded(items.toList(), false)
            }
        }
    }
}
