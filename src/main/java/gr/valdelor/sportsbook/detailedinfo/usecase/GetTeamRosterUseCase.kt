/*
 * Wraps a single team-roster fetch in a flow of UI states, combining the network result with team
 * assets looked up by team and league. An empty URL emits an error state and makes no network
 * call.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoNetworkIfHolder
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTeamRosterUseCase(
    private val repository: DetailedInfoNetworkIfHolder,
    private val assetsRepo: AssetsRepo,
) {
    fun getTeamRosterFromUrl(url: String, teamId: String, leagueId: String, sportId: String): Flow<DataState<TeamRoster>> = flow {
        if (url.isEmpty()) {
            emit(DataState.Error(EmptyUrlException()))
            return@flow
        } else {
            // The network call runs once here, and its result is reused for every emission below.
            val rosterResult = repository.networkServiceControllerIf.getTeamRoster(url)
            // The roster is emitted once without assets while they load, then again with them.
            assetsRepo.getTeamAssets(teamId, leagueId) {
                emit(rosterResult.mapNetworkToUiState(null, sportId))
            }.also {
                // Here the value returned by getTeamAssets is passed as the assets.
                emit(rosterResult.mapNetworkToUiState(it, sportId))
            }
        }
    }
}
