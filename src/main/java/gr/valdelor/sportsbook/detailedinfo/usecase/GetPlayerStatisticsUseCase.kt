/*
 * Fetches team player statistics through the repository's network controller and turns the result
 * into a DataState for the UI. A suspending entry point and a Flow-based entry point both hand
 * their response to mapNetworkToUiModel, so errors and successes are mapped the same way in both.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.mapper.SoccerTeamAssetsMapper
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkIfRepository
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPlayerStatisticsUseCase(
    private val repository: DetailedInfoNetworkIfRepository,
    private val assetsRepo: AssetsRepo,
    private val mapper: SoccerTeamAssetsMapper
) {

    suspend fun getPlayerStatistics(url: String, teamId: String, sportId: String): DataState<DetailedInfoStatistics> {
        val response = repository.networkServiceControllerIf.getTeamPlayerStatistics(url, teamId)
        return mapNetworkToUiModel(response, sportId)
    }

    /**
     * The flow does nothing until it is collected; each collection repeats the request and emits
     * exactly one state.
     */
    fun getPlayerStatisticsFromUrl(url: String, leagueId: String, sportId: String): Flow<DataState<DetailedInfoStatistics>> = flow {
        val response = repository.networkServiceControllerIf.getTeamPlayerStatistics(url, leagueId)
        emit(mapNetworkToUiModel(response, sportId))
    }

    private suspend fun mapNetworkToUiModel(
        response: ResultState<TeamPlayerStatisticsDto>,
        sportId: String
    ): DataState<DetailedInfoStatistics> {
        // This when is used as an expression with no else branch, so it compiles only if
        // ErrorState and SuccessState cover every ResultState; on error the exception is passed on
        // unchanged.
        return when (response) {
            is ResultState.ErrorState -> {
                DataState.Error(response.exception)
            }
            is ResultState.SuccessState -> {
                // A success whose data is null still yields Success, carrying a null model rather
                // than an Error.
                val uiModel = response.data?.let {
                    mapper.mapPlayerStatistics(it, null, sportId)
                }
                DataState.Success(uiModel)
            }
        }
    }
}
