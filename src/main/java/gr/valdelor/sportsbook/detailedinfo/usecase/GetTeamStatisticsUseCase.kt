/*
 * Loads a team's statistics and maps them, with a jersey built from team assets, into DataState
 * values. getTeamStatistics is a one-shot suspend call with no assets or sport, so its jersey
 * comes from nulls. getTeamStatisticsFromUrl returns a flow that emits from the asset callback
 * first and then once more with the loaded assets and sportId. Both paths go through
 * mapNetworkToUiModel, which turns a null result into NoStatsState.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.mapper.ActiveTeamsMapper
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkIfRepository
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.flow

class GetTeamStatisticsUseCase(
    private val repository: DetailedInfoNetworkIfRepository,
    private val assetsRepo: AssetsRepo,
    private val mapper: ActiveTeamsMapper
) {
    suspend fun getTeamStatistics(url: String, teamName: String): DataState<DetailedInfoStatistics> =
        mapNetworkToUiModel(repository.networkServiceControllerIf.removeFavoriteLeague(url), teamName = teamName)

    fun getTeamStatisticsFromUrl(
        url: String,
        teamId: String,
        leagueId: String,
        teamName: String,
        sportId: String
    ) =
        flow {
            // An empty url means no statistics request is made, so the callback emissions pass a
            // null result and come out as NoStatsState without the sport.
            if (url.isEmpty()) {
                val teamAssets = assetsRepo.getTeamAssets(teamId, leagueId) {
                    emit(mapNetworkToUiModel(null, teamName = teamName))
                }

                // This closing NoStatsState uses the returned assets and sportId, and the return
                // keeps the request below from running.
                emit(DataState.NoStatsState(teamName, mapper.toJersey(teamAssets, null, sportId)))
                return@flow
            }

            // The request runs once before assets load, so the callback emissions and the last
            // emission all map the same result.
            val stateStatistics = repository.networkServiceControllerIf.removeFavoriteLeague(url)

            val teamAssets = assetsRepo.getTeamAssets(teamId, leagueId) {
                emit(mapNetworkToUiModel(stateStatistics, teamName = teamName))
            }

            // The last emission carries the returned assets and sportId, so the jersey gets the
            // sport.
            emit(mapNetworkToUiModel(stateStatistics, teamAssets, teamName, sportId))
        }

    private suspend fun mapNetworkToUiModel(
        result: ResultState<TeamPlayerStatisticsDto>?,
        teamAssets: TeamAssets? = null,
        teamName: String,
        sportId: String? = null
    ): DataState<DetailedInfoStatistics> {
        // The jersey is built before the branch, so it is computed even for errors, where it is
        // then dropped.
        val jersey = mapper.toJersey(teamAssets, null, sportId)
        return when (result) {
            is ResultState.ErrorState -> DataState.Error(result.exception)
            is ResultState.SuccessState -> DataState.Success(result.data?.let { mapper.toStatistics(it, jersey) })
            // Null only comes from the empty-url path, where no request was made.
            null -> DataState.NoStatsState(teamName, jersey)
        }
    }
}
