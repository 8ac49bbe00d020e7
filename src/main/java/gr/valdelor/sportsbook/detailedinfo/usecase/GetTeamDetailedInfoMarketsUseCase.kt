/*
 * Fetches a team's detailed-info markets from a URL, converts the DTO into DetailedInfoMarkets
 * with LeagueTabsMapper and reports the outcome as a DataState.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.detailedinfo.mapper.LeagueTabsMapper
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkRepository
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState

class GetTeamDetailedInfoMarketsUseCase(
    private val repository: DetailedInfoNetworkRepository,
    private val mapper: LeagueTabsMapper
) {

    suspend fun getMarketsFromUrl(url: String): DataState<DetailedInfoMarkets?> {
        // A network failure becomes DataState.Error with the original exception; this method does
        // no retry or fallback.
        return when(val response = repository.networkServiceController.getTeamDetailedInfoMarkets(url)) {

            is ResultState.ErrorState ->
                DataState.Error(response.exception)

            is ResultState.SuccessState -> {
                // The explicit nullable type shows that a successful response may carry no body,
                // which then yields Success with null markets.
                val data: TeamPlayerDetailedInfoDto? = response.data
                DataState.Success(
                    data = data?.let {
                        mapper.toMarkets(it)
                    }
                )
            }
        }
    }
}
