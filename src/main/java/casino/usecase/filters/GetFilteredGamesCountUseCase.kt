/*
 * Counts how many games a casino tab would show under the given filters by querying the tab games
 * endpoint with the filters as DTOs and reading its result count, on the default dispatcher.
 */
package casino.usecase.filters

import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import com.selrinix.casino.data.mapper.toCasinoFilterDtos
import com.selrinix.casino.model.filters.Filter
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

class GetFilteredGamesCountUseCase(
    private val casinoNetworkServiceController: CasinoApi,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(appliedFilters: ArrayList<Filter>, tab: CasinoTab): Result2<Int> =
        withContext(dispatcherProvider.defaultDispatcher) {
            val response = casinoNetworkServiceController.getTabGames(
                filters = appliedFilters.toCasinoFilterDtos(),
                selectedTab = tab,
            )
            // A success with no data counts as 0 games, so callers cannot tell a missing body from
            // zero matches.
            when (response) {
                is ResultState.ErrorState -> Result2.Failure(response.exception)
                is ResultState.SuccessState -> Result2.Success(response.data?.numberOfResults ?: 0)
            }
        }
}
