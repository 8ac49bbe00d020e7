/*
 * Applies a newly collected hot-games list to the lobby held by the manager. The list is filtered,
 * saved as hotGames, and written into every hot-games category in the current items. The same pass
 * covers standalone category components and categories nested in a hot/cold component. New items
 * and a Loaded state are published only if at least one hot category was found.
 */
package casino.helpers

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.ui.mapper.toUiModel
import com.selrinix.logging.Logger3
import casino.viewModels.CasinoComponent

internal class HotGamesCollectAction(
    private val manager: CasinoLobbyItemsManager
) {
    suspend fun onCollected(hotGames: List<CasinoGameViewModel>) {
        Logger3.logVerbose("CasinoLobbyItemsManager", message = "Collected Hot games (isLiveContentProvider: ${manager.isLiveContentProvider})")
        // The filtered list is stored, and categories below are rebuilt from the same
        // filtered list.
        val filteredGames = CasinoLobbyItemsManager.filterGames(hotGames, manager.gamesFilter)
        manager.hotGames = filteredGames
        // Before any items exist, only hotGames is updated and itemsState keeps its value.
        if (manager.items.isNotEmpty()) {
            // Either branch below may set this; while it stays false, the rebuilt list is dropped.
            var wasHotCategoryFound = false
            val newItems = manager.items.map { item ->
                when (item) {
                    is CasinoComponent.CategoryComponent -> {
                        if (item.category.dataSource == CasinoCategoryDataSourceType.HOT_GAMES) {
                            wasHotCategoryFound = true
                            // The category's games come from the filtered list rather than the raw
                            // hotGames argument.
                            val games = CasinoLobbyItemsManager.gamesFor(item.category, filteredGames)
                            val category = item.category.copy(games = games)
                            CasinoComponent.CategoryComponent.create(
                                category = category,
                                // UI models are built against the category as it was before the update
                                games = games.map { manager.mapperContext.toUiModel(it, item.category, 4) }
                            )
                        } else {
                            item
                        }
                    }
                    is CasinoComponent.HotColdCategoriesComponent -> {
                        // Nested hot categories get new games only; no UI models are built for
                        // them, unlike the standalone case.
                        val categories = item.categories.map { category ->
                            if (category.dataSource == CasinoCategoryDataSourceType.HOT_GAMES) {
                                wasHotCategoryFound = true
                                category.copy(games = CasinoLobbyItemsManager.gamesFor(category, filteredGames))
                            } else {
                                category
                            }
                        }
                        item.copy(categories = categories)
                    }
                    else -> item
                }
            }

            // Several matches still give one emission: a standalone hot category plus a nested one
            // produce a single Loaded state.
            if (wasHotCategoryFound) {
                manager.items = newItems.toList()
                manager.itemsState.value = CasinoLobbyItemsManager.ItemsState.Loaded(manager.items.toList(), false)
            }
        }
    }
}
