/*
 * Loads and holds casino search data and exposes it as flows that merge each game list with live
 * feed updates. fetchInitialData fills the popular games list and moves the search state out of
 * UnInitialized. search then moves it through Loading to Empty or Success. Every public game flow
 * pairs a source with casinoLiveFeedRepository.observeUpdates() through combine. That call runs
 * withLiveFeedGame on each game whenever either side emits. Mapping and requests run on the
 * default dispatcher.
 */
package casino.repositories

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.gamecollections.domain.usecase.RecentlySearchedGamesRepositoryWrapper
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.casino.network.model.CasinoSearchInitialDataDto
import com.selrinix.casino.network.model.CasinoSearchResponseDto
import com.selrinix.logging.Logger
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import casino.interfaces.CasinoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CasinoSearchRepository internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoApi,
    private val casinoLiveFeedRepository: LiveFeedRepositoryApi,
    observeRecentlySearchedGames: RecentlySearchedGamesRepositoryWrapper,
) {
    /**
     * combine emits only after both the played games and the live feed have emitted once, so this
     * stays silent until the live feed produces its first map.
     */
    val recentlySearchedGames: Flow<List<CasinoGameViewModel>> =
        combine(
            observeRecentlySearchedGames.recentlySearchedGamesRepository.playedGames,
            casinoLiveFeedRepository.observeUpdates(),
        ) { games, liveFeedMap ->
            games.map { it.withLiveFeedGame(liveFeedMap) }
        }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Starts empty and is written only by fetchInitialData, so popularGames emits an empty list
     * until that call finishes.
     */
    private val popularGamesState = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    val popularGames: Flow<List<CasinoGameViewModel>> =
        combine(
            popularGamesState,
            casinoLiveFeedRepository.observeUpdates(),
        ) { games, liveFeedMap ->
            games.map { it.withLiveFeedGame(liveFeedMap) }
        }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Holds states without live feed data; collectors wanting live values should use searchResult,
     * which derives from this.
     */
    val searchState = MutableStateFlow<SearchState>(SearchState.UnInitialized)

    val searchResult: Flow<SearchState> =
        combine(
            searchState,
            casinoLiveFeedRepository.observeUpdates(),
        ) { state, liveFeedMap ->
            when (state) {
                is SearchState.Success -> {
                    // Only Success carries games, so it is the only state rebuilt; providers pass
                    // through unchanged and every other state is emitted as is.
                    SearchState.Success(
                        state.games.map { it.withLiveFeedGame(liveFeedMap) },
                        state.providers
                    )
                }

                is SearchState.Empty,
                SearchState.Idle,
                SearchState.Loading,
                SearchState.UnInitialized -> state
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)


    /**
     * Both outcomes replace the popular list, so a failed request clears games that an earlier
     * call loaded rather than keeping them.
     */
    suspend fun fetchInitialData() = withContext(dispatcherProvider.defaultDispatcher) {
        when (val response = casinoNetworkServiceController.getSearchInitialData()) {
            is ResultState.SuccessState<CasinoSearchInitialDataDto> -> {
                // A null data, initialData or recommendedGames each end in an empty list through
                // orEmpty.
                val games = response.data?.initialData?.recommendedGames?.map { dto ->
                    dto.toCasinoGameViewModel()
                }.orEmpty()
                popularGamesState.update { games }
            }

            is ResultState.ErrorState -> {
                Logger.logInfo(4, "CasinoSearchRepository", "Failed to fetch search initial data")
                popularGamesState.update { emptyList() }
            }
        }
        // Leaves the uninitialized state once the initial data request has completed
        searchState.update { current ->
            if (current is SearchState.UnInitialized) {
                SearchState.Idle
            } else {
                // Any state that search has already set, such as Loading or Success, is kept, so a
                // search started before this returns is not reset to Idle.
                current
            }
        }
    }

    /**
     * Request errors also end in Empty, so collectors see the same state for a failed request and
     * for a query with no matches.
     */
    suspend fun search(query: String) = withContext(dispatcherProvider.defaultDispatcher) {
        // Set before the request so collectors can show progress while it is in flight.
        searchState.update { SearchState.Loading }

        // The query is sent with an empty list as the second argument.
        when (val response = casinoNetworkServiceController.fetchEmptyCollection(query, emptyList<Any?>())) {
            is ResultState.SuccessState<CasinoSearchResponseDto> -> {
                val (games, providers) = response.data.let { data ->
                    val games = data?.games?.map {
                        it.toCasinoGameViewModel()
                    }
                    val providers = data?.providers ?: emptyList()
                    games to providers
                }
                // Both a missing games field and an empty list lead to Empty, and the providers
                // are then discarded.
                if (games.isNullOrEmpty()) {
                    searchState.update { SearchState.Empty }
                } else {
                    searchState.update {
                        // Each provider is rebuilt with isSelected false, so new results always
                        // start with no provider selected.
                        SearchState.Success(
                            games = games,
                            providers = providers.map { provider ->
                                CasinoProvider(
                                    id = provider.id,
                                    name = provider.name,
                                    isActive = provider.isActive,
                                    numberOfGames = provider.numberOfGames,
                                    isSelected = false,
                                    slug = provider.slug,
                                    logo = provider.logo,
                                )
                            },
                        )
                    }
                }
            }

            is ResultState.ErrorState -> searchState.update { SearchState.Empty }
        }
    }

    /**
     * UnInitialized holds only until fetchInitialData finishes. Idle is the state it then sets.
     */
    sealed interface SearchState {

        data object UnInitialized : SearchState

        data object Idle : SearchState
        data object Empty : SearchState
        data object Loading : SearchState
        data class Success(
            val games: List<CasinoGameViewModel>,
            val providers: List<CasinoProvider>,
        ) : SearchState
    }
}
