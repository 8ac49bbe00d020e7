/*
 * Holds the favourites casino category in memory. It fetches the category through the API and
 * keeps only games whose ids are in the locally persisted favourites. It then publishes the
 * category, the filtered and sorted game list and the filter chips through state flows. A
 * favourite listener registered at construction refreshes in the background when a favourite is
 * added and prunes the cache when one is removed. A mutex serialises writes to the cache and
 * flows, and an atomic version counter lets a finished response notice favourites added during its
 * request and ask again.
 */
package casino.repositories

import casino.helpers.CasinoFilterHelper
import casino.interfaces.CasinoApi
import casino.models.CasinoCategoryPageParcel
import casino.repositories.CasinoCategoryGamesRepository.RefreshPolicy
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoTitleItem
import casino.viewModels.SortingOptionItem
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.logging.Logger
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.ThreadSafeMutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class CasinoFavouritesCategoryRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceControllerIf: CasinoApi,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    coroutineScopeProvider: CoroutineScopeProvider,
    private val casinoLiveFeedRepository: LiveFeedRepositoryApi,
    private val resourceProvider: StringResources,
) : CasinoFavouritesHelper.FavouriteChangeListener, CasinoCategoryGamesRepository {

    /**
     * Last filters applied; null until applyFilters runs and reset by fetchRemoteData, then reused
     * to filter and sort every later response.
     */
    @Volatile
    private var currentFilters: CasinoFilters? = null

    /**
     * Set when a background refresh fails, so the next loadCategoryPage with cached data waits for
     * a fresh refresh; cleared by a full fetch and by every handled response.
     */
    @Volatile
    private var refreshPending = false

    /**
     * At most one background refresh is tracked; starting another or a full fetch cancels it.
     */
    @Volatile
    private var refreshJob: Job? = null

    private val scope = coroutineScopeProvider.mainScope
    /**
     * Unfiltered favourite games from the last response, the source for filtering and pruning.
     */
    private val gameCache = ThreadSafeMutableList<CasinoGameViewModel>()
    private val categoryState = MutableStateFlow<Result2<CasinoCategory>?>(null)
    private val categoryFlow = categoryState.asStateFlow()

    private val gamesState = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    /**
     * Re-checks the published games against the live favourites flow, so a removed favourite
     * disappears before pruning runs, and merges live-feed data into each game; started eagerly so
     * a value is held even with no collectors.
     */
    private val games = combine(
        gamesState,
        casinoFavouritesHelper.favouriteGames,
        casinoLiveFeedRepository.observeUpdates()
    ) { games, favouriteGames, data ->
        games.filter { favouriteGames.any { f -> f.gameId == it.gameId } }
            .map { it.withLiveFeedGame(data) }
    }
        .flowOn(dispatcherProvider.defaultDispatcher)
        .stateIn(scope, SharingStarted.Eagerly, initialValue = emptyList())

    private val filterItemsState = MutableStateFlow<List<Any>>(emptyList())
    private val filterItemsFlow = filterItemsState.asStateFlow()

    private val mutex = Mutex()
    /**
     * Bumped for each added favourite; a response compares it with the value read before its
     * request was sent.
     */
    private val requestVersion = AtomicInteger(0)

    init {
        casinoFavouritesHelper.addListener(this, casinoFavouritesHelper.favouriteChangeListeners)
    }

    override fun onFavouriteChanged(isFavourite: Boolean) {
        if (isFavourite) {
            // An added favourite is not in the cache yet: if a successful category is being
            // observed, refresh in the background and keep the old data visible, otherwise clear
            // the state so the next load fetches from scratch.
            requestVersion.incrementAndGet()
            val shouldRefreshLiveData = categoryFlow.value is Result2.Success &&
                    categoryState.subscriptionCount.value > 0
            if (shouldRefreshLiveData) {
                startBackgroundRefresh()
            } else {
                categoryState.value = null
            }
        } else {
            // A removal needs no network call, since the cache is just trimmed to the persisted
            // favourites.
            scope.launch {
                pruneCategoryDataToCurrentFavourites()
            }
        }
    }

    override fun observeGames(): Flow<List<CasinoGameViewModel>> = games

    override fun observeSelectedFilters(): StateFlow<Result2<CasinoCategory>?> = categoryFlow

    override fun observeFilteredGames(): StateFlow<List<CasinoGameViewModel>> = gamesState.asStateFlow()

    override suspend fun loadCategoryPage(
        parcel: CasinoCategoryPageParcel,
        policy: CasinoCategoryGamesRepository.RefreshPolicy,
    ) {
        withContext(dispatcherProvider.defaultDispatcher) {
            val cached = categoryFlow.value
            // A full fetch runs when nothing successful is cached or a refresh is forced.
            if (cached !is Result2.Success || policy == RefreshPolicy.ForceRefresh) {
                fetchRemoteData()
            } else {
                if (refreshPending) {
                    // Joining means the caller returns only after the retried refresh has finished
                    // or failed.
                    startBackgroundRefresh().join()
                } else {
                    val persistedFavouritesCount = casinoFavouritesHelper.repository.localDataSource.snapshot().size
                    // Fewer persisted favourites than cached games means removals not yet pruned,
                    // e.g. 5 cached games and 4 stored ids; only counts are compared.
                    if (persistedFavouritesCount < gameCache.size()) {
                        pruneCategoryDataToCurrentFavourites()
                    }
                }
            }
        }
    }

    override suspend fun applyFilters(filters: CasinoFilters) {
        withContext(dispatcherProvider.defaultDispatcher) {
            mutex.withLock {
                applyFiltersToCachedGames(filters)
            }
        }
    }

    private suspend fun fetchRemoteData() {
        // Cancelled first so an older refresh cannot publish over the reset below.
        refreshJob?.cancel()
        mutex.withLock {
            // Clearing under the lock shows observers a loading state and drops filters and any
            // pending retry.
            categoryState.value = null
            filterItemsState.value = emptyList()
            gamesState.value = emptyList()
            currentFilters = null
            refreshPending = false
        }
        // Read before the request so onCategoryResponseReceived can tell whether favourites were
        // added while it ran.
        val currentVersion = requestVersion.get()
        val result = casinoNetworkServiceControllerIf.fetchPendingRequest()
        mutex.withLock {
            val dto = (result as? ResultState.SuccessState)?.data
            if (dto == null) {
                // A result with neither data nor an error still becomes a Failure, carrying a "No
                // data" exception.
                val exception = (result as? ResultState.ErrorState)?.exception ?: Exception("No data")
                Logger.log(
                    4,
                    TAG,
                    "Failed to fetch favourites category: ${exception.message ?: "Null Data"}"
                )
                categoryState.value = Result2.Failure(exception)
            } else {
                onCategoryResponseReceived(dto, currentVersion)
            }
        }
    }

    private suspend fun refreshRemoteData() {
        withContext(dispatcherProvider.defaultDispatcher) {
            val currentVersion = requestVersion.get()
            val result = casinoNetworkServiceControllerIf.fetchPendingRequest()
            mutex.withLock {
                // A refresh cancelled while waiting for the network or the lock stops here instead
                // of overwriting newer state.
                currentCoroutineContext().ensureActive()
                // Only a shown success is refreshed; otherwise a reset or full fetch owns the
                // state.
                if (categoryFlow.value is Result2.Success) {
                    val dto = (result as? ResultState.SuccessState)?.data
                    if (dto == null) {
                        val message = (result as? ResultState.ErrorState)?.exception?.message ?: "Null Data"
                        Logger.log(4, TAG, "Failed to refresh favourites category: $message")
                        // A failed refresh keeps the old data and only marks a retry as pending.
                        refreshPending = true
                    } else {
                        onCategoryResponseReceived(dto, currentVersion)
                    }
                }
            }
        }
    }

    private suspend fun onCategoryResponseReceived(dto: CategoryDto, currentVersion: Int) {
        // The response may hold games that are not stored favourites, so only games whose ids
        // appear in the local snapshot are kept.
        val cachedFavouriteGames = casinoFavouritesHelper.repository.localDataSource.snapshot()
        val favouriteGameIds = cachedFavouriteGames.map { it.gameId }.toSet()

        val games = dto.games.map {
            val game = it.toCasinoGameViewModel()
            game.withoutExcludedTags(dto.excludedTags, dto.showTags)
        }.filter {
            favouriteGameIds.contains(it.gameId)
        }
        val category = dto.toCasinoCategoryWithJackpot(games)
        gameCache.set(games)
        refreshPending = false

        val currentFilters = currentFilters
        // The remembered filters are reapplied; if sorting yields null, the full unfiltered list
        // is published instead of the provider-filtered one.
        val filteredAndSortedGames = if (currentFilters != null) {
            val searchResult = CasinoFilterHelper.filterByProviders(games, currentFilters)
            CasinoFilterHelper.sortGames(searchResult.games, currentFilters.getSortingOptionOrDefault())
                ?: games
        } else {
            games
        }
        gamesState.value = filteredAndSortedGames
        categoryState.value = Result2.Success(category)

        // Favourites were added while the request was running and some are still missing.
        if (requestVersion.get() != currentVersion && games.size < favouriteGameIds.size) {
            // E.g. the request started at version 3, a favourite added meanwhile made it 4, and
            // only 9 of 10 favourite ids came back, so another refresh is started.
            startBackgroundRefresh()
        }
    }

    private fun startBackgroundRefresh(): Job {
        refreshJob?.cancel()
        // Launched in the main scope rather than the caller's, so it outlives a cancelled
        // loadCategoryPage.
        val job = scope.launch {
            refreshRemoteData()
        }
        refreshJob = job
        return job
    }

    private suspend fun pruneCategoryDataToCurrentFavourites() {
        withContext(dispatcherProvider.defaultDispatcher) {
            mutex.withLock {
                // Without a successful category there is nothing to prune.
                val currentCategory = categoryFlow.value as? Result2.Success ?: return@withLock
                val favouriteGames = casinoFavouritesHelper.repository.localDataSource.snapshot()

                val updatedGames = gameCache.filter { game ->
                    favouriteGames.any { it.gameId == game.gameId }
                }

                // Publishes only when something was removed; gamesState is left as is, since the
                // favourites filter in games already hides removed entries.
                if (updatedGames.size != gameCache.size()) {
                    gameCache.set(updatedGames)
                    categoryState.value = Result2.Success(
                        currentCategory.data.copy(games = updatedGames)
                    )
                }
            }
        }
    }

    private suspend fun applyFiltersToCachedGames(filters: CasinoFilters) {
        // Stored before filtering so later responses are filtered the same way.
        currentFilters = filters
        val cachedGames = gameCache.toList()
        val searchResult = CasinoFilterHelper.filterByProviders(cachedGames, filters)
        val filteredGames = CasinoFilterHelper.sortGames(
            searchResult.games,
            filters.getSortingOptionOrDefault()
        )
        val providers = searchResult.filteredProviders
        val filterItems = buildList<Any> {
            providers.forEach {
                add(CasinoTitleItem(it.name, it.id))
            }
            // A sorting chip appears only when the chosen sort differs from the first option, and
            // goes in front of the provider chips, e.g. providers A and B with a non-default sort
            // give [sort, A, B].
            if (filters.getSortingOptionOrDefault() != filters.getSortingOptions().firstOrNull()) {
                add(0, SortingOptionItem(filters.getSortingOptionOrDefault().getDisplayName(resourceProvider)))
            }
        }
        this@CasinoFavouritesCategoryRepository.gamesState.value = filteredGames
        filterItemsState.value = filterItems
    }

    companion object {
        /**
         * Log tag passed to Logger for fetch and refresh failures.
         */
        private const val TAG = "CasinoFavouritesCategoryRepository"
    }
}
