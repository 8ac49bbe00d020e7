/*
 * Holds the latest filtered game list for a casino tab and merges it with live feed updates.
 * refreshFilteredGames resets the state to null, then stores either a Success of mapped view
 * models or a Failure. filteredGames re-maps every game through withLiveFeedGame whenever either
 * source emits.
 */
package casino.repositories

import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import com.selrinix.casino.data.mapper.toCasinoFilterDtos
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.filters.Filter
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CasinoFilteredGamesRepository(
    val dispatcherProvider: DispatcherProvider,
    val casinoNetworkServiceController: CasinoApi,
    val casinoLiveFeedRepository: LiveFeedRepositoryApi
) {
    /**
     * Null means nothing has loaded yet or a refresh is running. Because a StateFlow keeps only
     * its latest value, collectors may or may not observe it.
     */
    private val filteredGamesState = MutableStateFlow<Result2<List<CasinoGameViewModel>>?>(null)

    /**
     * combine emits nothing until both flows have produced a value, so no list appears before the
     * live feed's first emission.
     */
    val filteredGames: Flow<Result2<List<CasinoGameViewModel>>?> =
        filteredGamesState.combine(casinoLiveFeedRepository.observeUpdates()) { result, liveFeedGames ->
            withContext(dispatcherProvider.defaultDispatcher) {
                // Failures and null pass through unchanged, and only Success lists are enriched.
                when (result) {
                    is Result2.Success -> Result2.Success(result.data.map { game -> game.withLiveFeedGame(liveFeedGames) })
                    else -> result
                }
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)

    suspend fun refreshFilteredGames(appliedFilters: ArrayList<Filter>, tab: CasinoTab) =
        withContext(dispatcherProvider.defaultDispatcher) {
            // Resetting first means the old list is not shown alongside a new request.
            filteredGamesState.update { null }

            filteredGamesState.update {
                when (val networkState = casinoNetworkServiceController.getTabGamesPage(appliedFilters.toCasinoFilterDtos(), tab)) {
                    is ResultState.ErrorState -> Result2.Failure(networkState.exception)
                    is ResultState.SuccessState -> {
                        val data = networkState.data
                        if (data != null) {
                            val gameViewModels = mutableListOf<CasinoGameViewModel>()
                            for (game in data.games) {
                                gameViewModels.add(game.toCasinoGameViewModel())
                            }
                            Result2.Success(gameViewModels)
                        } else {
                            // A success without a body becomes a failure.
                            Result2.Failure(NullDataException())
                        }
                    }
                }
            }
        }
}
