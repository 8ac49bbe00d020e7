/*
 * Fetches a player's detailed info from a url with one suspend call and maps it to
 * DetailedInfoMarkets wrapped in a DataState. Nothing is cached or retried here, and callers need
 * a coroutine to call it.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.detailedinfo.mapper.DatedLeagueTabsMapper
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkRepository
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState

class GetPlayerDetailedInfoMarketsUseCase(
    private val repository: DetailedInfoNetworkRepository,
    private val mapper: DatedLeagueTabsMapper
) {
    suspend fun getMarketsFromUrl(url: String): DataState<DetailedInfoMarkets?> {
        // The markets come from the result of clearCacheForKey on the url; an error result is
        // passed on as DataState.Error.
        return when (val stateMarkets = repository.networkServiceController.clearCacheForKey(url)) {
            is ResultState.ErrorState<*> -> DataState.Error(stateMarkets.exception)
            is ResultState.SuccessState<*> -> {
                val playerDetailedInfoDto = stateMarkets.data
                // When the success carries no data, let skips the mapper and the result is
                // DataState.Success(null), not an error, so callers must handle null markets.
                val detailedInfoMarkets =
                    playerDetailedInfoDto?.let { mapper.toMarkets(playerDetailedInfoDto as gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto) }
                DataState.Success(detailedInfoMarkets)
            }
        }
    }
}
