/*
 * Turns a league id into a cold flow of ViewState values. It checks the id, fetches the league's
 * active teams from SportsbookApi, then asks AssetsRepo for assets and maps the teams into
 * LeagueActiveTeam models. A blank id, an empty team list and a network error each emit one
 * ViewState.Error and end the flow.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.ViewState
import com.selrinix.network.states.ResultState
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.mapper.ActiveTeamsMapper
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLeagueActiveTeamsUseCase(
    private val networkService: SportsbookApi,
    private val assetsRepo: AssetsRepo,
    private val mapper: ActiveTeamsMapper
) {

    /**
     * Returns active teams for provided league.
     * If no assets are found, the teams are emitted without their assets.
     *
     * @param leagueId to get teams and their related assets
     */
    fun getTeams(leagueId: String): Flow<ViewState<List<LeagueActiveTeam>>> = flow {
        // isBlank also rejects ids with only whitespace, such as " ", before any network call is
        // made.
        if (leagueId.isBlank()) {
            emit(ViewState.Error(Exception("Empty league id")))
            return@flow
        }
        when (val result = networkService.getLeagueActiveTeams(leagueId)) {
            is ResultState.SuccessState -> {
                val teams = result.data
                // A null team list and an empty one both count as errors, never as an empty
                // success.
                if (teams.isNullOrEmpty()) {
                    emit(ViewState.Error(Exception("Empty teams")))
                    return@flow
                }
                // The lambda passed to getAssets maps the teams without assets, as the run branch
                // does when getAssets returns null.
                assetsRepo.getAssets {
                    val activeTeams = mapper.toActiveTeams(teams, mapOf())
                    emit(ViewState.Success(activeTeams))
                }?.let { assets ->
                    val teamIds = teams.map { it.id }
                    // Asset lookup covers only the fetched team ids, and a null lookup falls back
                    // to an empty map.
                    val teamsForLeague = assets.getTeamsForLeague(leagueId, teamIds) ?: mapOf()
                    val activeTeams = mapper.toActiveTeams(teams, teamsForLeague)
                    emit(ViewState.Success(activeTeams))
                } ?: run {
                    val activeTeams = mapper.toActiveTeams(teams, mapOf())
                    emit(ViewState.Success(activeTeams))
                }
            }

            is ResultState.ErrorState -> emit(ViewState.Error(result.exception))
        }
    }
}
