/*
 * Rebuilds the lobby's operator-recommendation categories from a new batch of recommendations
 * without reloading the lobby. It records the batch and then, if items exist, works on a copy of
 * the list. Each CategoryComponent whose data source is OPERATOR_RECOMMENDATION is matched to a
 * recommendation by algorithmTypeId, and its games are merged, filtered and mapped to UI models.
 * The rebuilt list then replaces items and is emitted as a Loaded state.
 */
package casino.helpers

import casino.viewModels.CasinoComponent
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoRecommendationCategory
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.logging.Logger3

/**
 * Applies new Operator Recommendations to our lobby data.
 * It **does not** trigger a new API loading to construct a new lobby items list.
 * The method filters and copies the existent [items] and replaces the ones with category data source
 * of type [CasinoCategoryDataSourceType.OPERATOR_RECOMMENDATION].
 *
 * @param recommendations List of Operator Categories.
 */
internal fun CasinoLobbyItemsManager.applyOperatorRecommendations(recommendations: List<CasinoRecommendationCategory>) {
    Logger3.logVerbose(
        tag = "CasinoLobbyItemsManager",
        message = "Collected Operator Categories (isLiveContentProvider: $isLiveContentProvider)",
    )

    // The batch is recorded even when items is empty and the method returns early, so the latest
    // recommendations are stored before any lobby items exist.
    operatorCategories = recommendations

    if (items.isEmpty()) return

    // Replacing elements by index with set does not change the list size, so writing into
    // mutableItems while iterating it does not throw a ConcurrentModificationException.
    val itemsWithRecommendations = items.toMutableList().also { mutableItems ->
        mutableItems.forEachIndexed { index, casinoComponent ->
            if (casinoComponent is CasinoComponent.CategoryComponent &&
                casinoComponent.category.dataSource == CasinoCategoryDataSourceType.OPERATOR_RECOMMENDATION
            ) {
                val opCategory = casinoComponent.category
                // If several recommendations share the same algorithmTypeId, only the first one in
                // the list is used.
                val recommendationCategory =
                    recommendations.firstOrNull { it.algorithmTypeId == opCategory.algorithmTypeId }

                if (recommendationCategory != null) {
                    val recommendedGames = mergeRecommendedGames(opCategory, recommendationCategory.games)
                    // The same filtered list becomes both the category's games and the source of
                    // the UI models, so the two always match.
                    val filteredGames = filterGames(recommendedGames, filters)

                    casinoComponent.category.copy(
                        games = filteredGames,
                    ).let { category ->
                        if (mutableItems.set(index, CasinoComponent.CategoryComponent.create(
                                category = category,
                                games = filteredGames.map {
                                    gameUiMapper.toUiModel(
                                        data = it,
                                        sourceCategory = opCategory,
                                        gamesInCategory = 4,
                                    )
                                }
                            )
                        ) == null) {
                            emptyList<CasinoGameViewModel>().let {
                                mutableItems[index] = CasinoComponent.CategoryComponent.create(
                                    category = opCategory.copy(
                                        categoryType = opCategory.categoryType,
                                        games = it,
                                    ),
                                    games = it,
                                )
                            }
                        }
                    }
                } else {
                    // With no matching recommendation, the category is rebuilt with no games,
                    // which clears any games it held before.
                    emptyList<CasinoGameViewModel>().let {
                        mutableItems[index] = CasinoComponent.CategoryComponent.create(
                            category = opCategory.copy(
                                categoryType = opCategory.categoryType,
                                games = it,
                            ),
                            games = emptyList(),
                        )
                    }
                }
            }
        }
    }.toList()

    items = itemsWithRecommendations
    // The state is emitted whenever items exist, even if no category was replaced, unlike the
    // jackpot path, which emits only on change.
    itemsState.value = CasinoLobbyItemsManager.ItemsState.Loaded(items.toList(), false)
}
