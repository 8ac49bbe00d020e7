/*
 * Keeps one casino category page in memory, taken from a parcel rather than fetched, and exposes
 * it through state flows. loadCategoryPage fills the stored list, the category state and the games
 * state. observeGames merges those games with live-feed updates. Filters are ignored, and the
 * filtered list is reset to empty on every load.
 */
package casino.repositories

import casino.models.CasinoCategoryPageParcel
import casino.viewModels.CasinoFilters
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class CasinoLocalCategoryRepository(
    private val casinoLiveFeedRepository: LiveFeedRepositoryApi
) : CasinoCategoryGamesRepository {
    /**
     * Reused buffer; the category receives a toList snapshot of it, so later clears do not alter
     * an emitted category.
     */
    private val games = mutableListOf<CasinoGameViewModel>()
    private val categoryState = MutableStateFlow<Result2<CasinoCategory>?>(null)
    override fun observeSelectedFilters(): StateFlow<Result2<CasinoCategory>?> = categoryState.asStateFlow()
    private val gamesState = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    /**
     * combine emits once both sources have a value, then re-maps every game whenever either flow
     * changes.
     */
    private val liveGames: Flow<List<CasinoGameViewModel>> =
        combine(
            gamesState,
            casinoLiveFeedRepository.observeUpdates()
        ) { gameViewModels, liveFeedGames ->
            gameViewModels.map {
                it.withLiveFeedGame(liveFeedGames)
            }
        }

    private val relatedGamesState = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    override fun observeFilteredGames(): StateFlow<List<CasinoGameViewModel>> =
        relatedGamesState.asStateFlow()

    override fun observeGames(): Flow<List<CasinoGameViewModel>> {
        return liveGames
    }

    /**
     * Filtering does nothing here, so observeFilteredGames keeps whatever the last load set.
     */
    override suspend fun applyFilters(filters: CasinoFilters) = Unit

    override suspend fun loadCategoryPage(
        casinoCategoryPageParcel: CasinoCategoryPageParcel,
        refreshPolicy: CasinoCategoryGamesRepository.RefreshPolicy
    ) {
        // State starts null, so the first load always runs; later loads run only with
        // ForceRefresh.
        if (categoryState.value != null && refreshPolicy != CasinoCategoryGamesRepository.RefreshPolicy.ForceRefresh) return

        games.clear()
        games.addAll(casinoCategoryPageParcel.games)
        categoryState.value =
            Result2.Success(
                CasinoCategory(
                    title = casinoCategoryPageParcel.title,
                    categoryType = casinoCategoryPageParcel.categoryType
                ).copy(games = games.toList())
            )

        gamesState.value = casinoCategoryPageParcel.games
        relatedGamesState.value = emptyList()
    }
}
