/*
 * Loads one casino category from the remote API, keeps its full game list, and publishes filtered,
 * sorted and live-feed-enriched views of it through state flows. loadCategoryPage decides whether
 * to fetch. fetchRemoteData clears every published state, calls one of two endpoints by category
 * type, maps the games, stores them in gameListChannel and then emits the category. applyFilters
 * works on that stored list, so it has games to filter only after a successful fetch. observeGames
 * merges the current filtered list with live-feed updates and re-emits when either one changes.
 */
package casino.repositories

import casino.helpers.CasinoFilterHelper
import casino.interfaces.CasinoApi
import casino.models.CasinoCategoryPageParcel
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoTitleItem
import casino.viewModels.SortingOptionItem
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.gamecollections.api.hotcold.repository.HotColdGamesRepository
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.logging.Logger3
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.ThreadSafeMutableList
import java.util.EnumSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class CasinoRemoteCategoryRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceControllerIf: CasinoApi,
    private val hotColdGamesRepository: HotColdGamesRepository,
    private val casinoLiveFeedRepository: LiveFeedRepositoryApi,
    private val resourceProvider: StringResources,
) : CasinoCategoryGamesRepository {

    /**
     * Holds the unfiltered games of the last successful fetch. applyFilters filters a snapshot of
     * it, so narrowing the filters never loses games that a later, wider filter needs.
     */
    private val gameListChannel: ThreadSafeMutableList<CasinoGameViewModel> = ThreadSafeMutableList()
    /**
     * Null means nothing is loaded or a fetch has just started. Success or Failure is set only
     * when a fetch ends.
     */
    private val categoryState = MutableStateFlow<Result2<CasinoCategory>?>(null)
    override fun observeSelectedFilters(): StateFlow<Result2<CasinoCategory>?> = categoryState.asStateFlow()
    private val filteredGames = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    override fun observeFilteredGames(): StateFlow<List<CasinoGameViewModel>> = filteredGames.asStateFlow()

    /**
     * combine emits only after both sources have emitted once, so no list appears until the live
     * feed produces its first value.
     */
    private val gamesFlow: Flow<List<CasinoGameViewModel>> = combine(
        filteredGames,
        casinoLiveFeedRepository.observeUpdates(),
    ) { games, liveFeedGames ->
        games.map { it.withLiveFeedGame(liveFeedGames) }
    }
    override fun observeGames(): Flow<List<CasinoGameViewModel>> = gamesFlow

    private val filterItems: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())
    val filterItemsFlow: StateFlow<List<Any>> = filterItems.asStateFlow()

    /**
     * Filters by provider first, then sorts the result. The items list holds one title item per
     * filtered provider, and a sorting item is put first only when the chosen sorting is not the
     * first option. With options [A, B], B chosen and providers p1 and p2, the list is
     * [Sorting(B), p1, p2]. With A chosen, it is [p1, p2].
     */
    override suspend fun applyFilters(filters: CasinoFilters) = withContext(dispatcherProvider.defaultDispatcher) {
        val filteredModel = CasinoFilterHelper.filterByProviders(gameListChannel.toList(), filters)
        val filteredGames = filteredModel.games
        val filteredOptions: MutableList<Any> = mutableListOf<Any>().apply {
            addAll(filteredModel.filteredProviders.map { provider ->
                CasinoTitleItem(
                    provider.name,
                    provider.id
                )
            })
            if (filters.getSortingOptionOrDefault() != filters.getSortingOptions().firstOrNull()) {
                add(0, SortingOptionItem(filters.getSortingOptionOrDefault().getDisplayName(resourceProvider)))
            }
        }
        val sortedGames = CasinoFilterHelper.sortGames(filteredGames, filters.getSortingOptionOrDefault())

        // The qualified this is needed because the local filteredGames shadows the property of the
        // same name.
        this@CasinoRemoteCategoryRepository.filteredGames.value = sortedGames
        this@CasinoRemoteCategoryRepository.filterItems.value = filteredOptions
    }

    override suspend fun loadCategoryPage(parcel: CasinoCategoryPageParcel, refreshPolicy: CasinoCategoryGamesRepository.RefreshPolicy) {
        val shouldLoadFromRemote = when {
            // A null or failed state means nothing usable has been loaded yet or a fetch is in
            // progress, so the call fetches, even without ForceRefresh.
            observeSelectedFilters().value !is Result2.Success -> true
            refreshPolicy is CasinoCategoryGamesRepository.RefreshPolicy.ForceRefresh -> true
            else -> false
        }

        if (shouldLoadFromRemote) {
            fetchRemoteData(parcel)
        }
    }

    private suspend fun fetchRemoteData(parcel: CasinoCategoryPageParcel) {
        // Clearing first means observers see an empty, unloaded state for the whole request
        // instead of the previous category's data.
        categoryState.value = null
        filterItems.value = listOf()
        filteredGames.value = listOf()

        // PROVIDERS categories are fetched by slug alone. Every other type is fetched by tab id
        // and slug.
        val response = when (parcel.categoryType) {
            CasinoCategoryType.PROVIDERS -> {
                casinoNetworkServiceControllerIf.getCategoryById(parcel.slug)
            }

            else -> {
                casinoNetworkServiceControllerIf.getCategory(
                    tabId = parcel.tabId,
                    slug = parcel.slug,
                )
            }
        }

        // Any other ResultState leaves everything cleared with categoryState null, so the next
        // loadCategoryPage call fetches again.
        when (response) {
            is ResultState.ErrorState -> onFetchFailed(response.exception)
            is ResultState.SuccessState -> {
                val responseData = response.data
                // A success without a body is recorded as a failure.
                if (responseData == null) {
                    onFetchFailed(Exception("No data"))
                    return
                }

                withContext(dispatcherProvider.defaultDispatcher) {
                    val games = responseData.games.map { gameDto ->
                        gameDto.toCasinoGameViewModel()
                            .withoutExcludedTags(
                                responseData.excludedTags,
                                responseData.showTags
                            )
                    }
                    // The list is stored before Success is emitted, so an applyFilters call made
                    // in reaction to that emission filters the new games.
                    gameListChannel.set(games)
                    val casinoCategory = responseData.toCasinoCategoryWithJackpot(games)
                    // Hot and cold categories also refresh the hot/cold repository before the
                    // category is emitted.
                    EnumSet.of(CasinoCategoryType.HOT_GAMES, CasinoCategoryType.COLD_GAMES).apply {
                        if (this.contains(casinoCategory.categoryType)) {
                            hotColdGamesRepository.refresh()
                        }
                    }
                    categoryState.value = Result2.Success(casinoCategory)
                    // This publishes the mapped games unsorted and unfiltered. filterItems stays
                    // empty until applyFilters runs.
                    filteredGames.value = games
                }
            }
            else -> {}
        }
    }

    /**
     * Only categoryState changes here. filterItems and filteredGames keep the empty values set at
     * the start of the fetch.
     */
    private fun onFetchFailed(e: Exception) {
        Logger3.log(
            4,
            "CasinoCategoryRepository",
            "Failed to fetch category data: ${e.message ?: "Null Data"}"
        )
        categoryState.value = Result2.Failure(e)
    }
}
