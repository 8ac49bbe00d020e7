/*
 * Fetches a team's statistics, either by team and league ids through the repository's api or from
 * a given url, and turns the network result into a DataState for the UI. Both paths share one
 * private mapping extension: a missing or failed result becomes NoStatsState with a jersey built
 * from the team assets, and a success becomes Success with the mapped statistics. The url path
 * also looks up the participant's assets first and returns its single result as a Flow.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.mapper.FlagTeamAssetsMapper
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkIfRepository
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTeamStatisticsUseCase constructor(
    private val repository: DetailedInfoNetworkIfRepository,
    private val assetsRepo: AssetsRepo,
    private val mapper: FlagTeamAssetsMapper,
) {
    /**
     * Passes no assets, an empty id and an empty sport id to the mapping, so a failure here gives
     * NoStatsState without team data.
     */
    suspend fun getTeamStatistics(teamId: String, leagueId: String): DataState<DetailedInfoStatistics> =
        repository.api.getTeamStatistics(teamId = teamId, leagueId = leagueId)
            .mapNetworkToUiModel()

    fun getTeamStatisticsFromUrl(
        url: String,
        teamId: String,
        leagueId: String,
        teamName: String,
        sportId: String
    ): Flow<DataState<DetailedInfoStatistics>> = flow {
        // Each collection of the flow runs the fetch and the asset lookup again and emits once;
        // teamName fills the mapping's teamId slot.
        emit(
            repository.getTeamStatisticsFromUrl(url)
                .mapNetworkToUiModel(
                    assetsRepo.getAssetsForParticipant(
                        betanoTransferTeamId = teamId,
                        betanoTransferLeagueId = leagueId
                    ),
                    teamName,
                    sportId
                )
        )
    }

    private suspend fun ResultState<TeamPlayerStatisticsDto>?.mapNetworkToUiModel(
        teamAssets: TeamAssets? = null,
        teamId: String = "",
        sportId: String = ""
    ): DataState<DetailedInfoStatistics> {
        this ?: return DataState.NoStatsState(teamId, mapper.toJersey(teamAssets, null, sportId))
        // A success with null data still becomes Success holding null, not NoStatsState.
        return when (this) {
            is ResultState.ErrorState -> return DataState.NoStatsState(teamId, mapper.toJersey(teamAssets, null, sportId))
            is ResultState.SuccessState -> DataState.Success(
                data?.let { mapper.toDetailedInfoStatistics(it, teamAssets, sportId) }
            )
        }
    }
}
