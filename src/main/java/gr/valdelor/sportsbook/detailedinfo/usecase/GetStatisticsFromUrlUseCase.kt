/*
 * Loads statistics from a given URL, maps them with TeamAssetsMapper and wraps the outcome in a
 * DataState whose payload may be null.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.detailedinfo.mapper.TeamAssetsMapper
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkIfRepository
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState

class GetStatisticsFromUrlUseCase(
    private val repository: DetailedInfoNetworkIfRepository,
    private val mapper: TeamAssetsMapper
) {

    suspend fun getStatistics(url: String, sportId: String) : DataState<DetailedInfoStatistics?> {

        return when(val response = repository.getNetworkServiceControllerIf().getStatisticsFromUrl(url)) {

            is ResultState.ErrorState -> DataState.Error(response.exception)

            is ResultState.SuccessState -> {
                // Null response data becomes Success(null) rather than an error, so callers must
                // handle an empty success; sportId is passed straight to the mapper.
                DataState.Success(response.data?.let { mapper.mapStatistics(it, null, sportId) })
            }
        }
    }
}
