/*
 * Requests a team's roster from a URL and maps it into a TeamRoster wrapped in a DataState. The
 * result is delivered through a cold Flow that emits one state each time it is collected.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamAssets
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.mapper.RosterMapper
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkIfHolder
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTeamRosterUseCase(
    private val repository: DetailedInfoNetworkIfHolder,
    private val assetsRepo: AssetsRepo,
    private val mapper: RosterMapper
) {

    fun getTeamRosterFromUrl(url: String, teamId: String, leagueId: String, sportId: String): Flow<DataState<TeamRoster?>> =
        flow {
            val response = repository.getNetworkServiceControllerIf().getTeamRoster(url, teamId)
            // A new TeamAssets of the TEAM_LOGO_URL repository type is built for each request and
            // passed to the mapper together with teamId.
            emit(mapNetworkToUiState(response, TeamAssets(AssetsRepo.RepositoryType.TEAM_LOGO_URL), teamId))
        }

    private suspend fun mapNetworkToUiState(
        response: ResultState<List<TeamRosterResponse.Coach>>,
        assets: TeamAssets,
        teamId: String
    ): DataState<TeamRoster?> {
        return when (response) {
            is ResultState.ErrorState -> {
                DataState.Error(response.exception)
            }
            is ResultState.SuccessState -> {
                // Null response data is not treated as an error: it produces Success(null), which
                // matches the nullable TeamRoster in the return type.
                val data = response.data?.let { mapper.toTeamRoster(it, assets, teamId) }
                DataState.Success(data)
            }
        }
    }
}
