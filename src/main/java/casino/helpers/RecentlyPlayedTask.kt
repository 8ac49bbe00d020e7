/*
 * Listens for recently played games, merges them with liveFeedGames and stores the result in
 * recentlyPlayed. It then refreshes the first lobby category whose data source is
 * RECENTLY_PLAYED_GAMES. A new Loaded state is published only when items is non-empty and such a
 * category exists.
 */
package casino.helpers

import casino.viewModels.CasinoLobbyItem
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CasinoLobbyItemsManager.collectRecentlyPlayed(recentlyPlayedSource: Flow<List<CasinoGameViewModel>>) {
    recentlyPlayedSource.collectLatest { recentlyPlayedGames ->
        Logger.logVerbose("CasinoLobbyItemsManager", "Collected recently played games (isLiveContentProvider: $isLiveContentProvider)")

        val mergedRecentlyPlayed = CasinoLobbyItemsManager.buildRecentlyPlayed(recentlyPlayedGames, liveFeedGames)
        // This is stored before the items check, so it is kept even when the lobby has no items or
        // no recently played category.
        recentlyPlayed = mergedRecentlyPlayed

        if (items.isNotEmpty()) {
            val mutableItems = items.toMutableList()

            // Only the first matching category is updated. Any later category with the same source
            // keeps its old games.
            val index = mutableItems.indexOfFirst {
                it is CasinoLobbyItem.Category &&
                        it.category.dataSource == CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES
            }

            if (index >= 0) {
                // The cast holds because the predicate above matched only Category items.
                val category = mutableItems[index] as CasinoLobbyItem.Category
                // The order is the reverse of the personalized path: live feed data is merged
                // before the category filter runs.
                val filteredGames = CasinoLobbyItemsManager.filterGames(category.category, mergedRecentlyPlayed)
                val updatedCategory = category.category.copy(games = filteredGames.toList())
                val categoryUiGames = filteredGames.map { gameUiMapper.toUiModel(it, category.category, positionOffset = 4) }
                mutableItems[index] = CasinoLobbyItem.Category.create(updatedCategory, categoryUiGames)

                items = mutableItems.toList()
                stateFlow.value = CasinoLobbyItemsManager.ItemsState.Loaded(items.toList(), false)
            }
        }
    }
}
