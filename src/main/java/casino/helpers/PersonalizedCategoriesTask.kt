/*
 * Listens for personalized recommendation lists and rewrites every lobby category whose data
 * source is PERSONALIZED_RECOMMENDATION. Each category is matched to a recommendation by
 * algorithmTypeId. The matched games pass through filterGames, are then merged with liveFeedGames
 * by buildRecentlyPlayed, and are mapped to UI models. The manager's personalizedCategories, items
 * and stateFlow are shared with the other collectors, and a new Loaded state is published only
 * when items is non-empty.
 */
package casino.helpers

import casino.viewModels.CasinoLobbyItem
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoRecommendationCategory
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CasinoLobbyItemsManager.collectPersonalizedCategories(personalizedSource: Flow<List<CasinoRecommendationCategory>>) {
    personalizedSource.collectLatest { personalized ->
        Logger.logVerbose("CasinoLobbyItemsManager", "Collected Personalized Categories (isLiveContentProvider: $isLiveContentProvider)")
        // This is stored before the empty check, so the latest list is kept even while no lobby
        // items exist.
        personalizedCategories = personalized
        if (items.isNotEmpty()) {
            val mutableItems = items.toMutableList()

            mutableItems.forEachIndexed { index, item ->
                if (item !is CasinoLobbyItem.Category || item.category.dataSource != CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION) {
                    // Non-category items and categories from other data sources keep their current
                    // entry.
                    return@forEachIndexed
                }

                val category = item.category
                // If several recommendations share the id, find takes the first one.
                val recommendationCategory = personalized.find { it.algorithmTypeId == category.algorithmTypeId }
                if (recommendationCategory != null) {
                    val filteredGames = CasinoLobbyItemsManager.filterGames(category, recommendationCategory.games)
                    // The games are filtered against the category's own rules first and only then
                    // merged with live feed data.
                    val updatedGames = CasinoLobbyItemsManager.buildRecentlyPlayed(filteredGames, liveFeedGames)
                    val updatedCategory = category.copy(games = updatedGames)
                    // The games are mapped with the original category rather than updatedCategory.
                    val categoryUiGames = updatedGames.map { gameUiMapper.toUiModel(it, category, positionOffset = 4) }
                    // Falls back to an empty category when the slot held no previous item
                    if (mutableItems.set(index, CasinoLobbyItem.Category.create(updatedCategory, categoryUiGames)) == null) {
                        val emptyGames = emptyList<CasinoGameViewModel>()
                        mutableItems[index] = CasinoLobbyItem.Category.create(
                            category.copy(categoryType = category.categoryType, games = emptyGames),
                            emptyList(),
                        )
                    }
                } else {
                    // With no matching recommendation, the slot is cleared to no games, so games
                    // from an earlier emission do not linger.
                    val emptyGames = emptyList<CasinoGameViewModel>()
                    mutableItems[index] = CasinoLobbyItem.Category.create(
                        category.copy(categoryType = category.categoryType, games = emptyGames),
                        emptyList(),
                    )
                }
            }

            // The whole list is swapped in one assignment after every slot has been rewritten.
            items = mutableItems.toList()
            stateFlow.value = CasinoLobbyItemsManager.ItemsState.Loaded(items.toList(), false)
        }
    }
}
