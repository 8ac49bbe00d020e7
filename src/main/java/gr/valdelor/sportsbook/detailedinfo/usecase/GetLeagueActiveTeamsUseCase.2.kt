/*
 * Builds a cold flow that, once collected, requests a league's active teams and emits them mapped
 * together with the team assets loaded for them. An error result emits DataState.Error. Success
 * with null data ends the flow without emitting. Otherwise each time the asset callback runs, it
 * emits one mapped value.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import com.selrinix.network.states.ResultState
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.mapper.ActiveTeamsMapper
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.flow.flow

class GetLeagueActiveTeamsUseCase(
    private val networkServiceControllerIf: SportsbookApi,
    private val assetsRepo: AssetsRepo,
    private val mapper: ActiveTeamsMapper,
) {

    fun getTeams(leagueId: String) = flow {
        val result = networkServiceControllerIf.getLeagueActiveTeams(leagueId)

        when (result) {
            is ResultState.ErrorState -> {
                emit(DataState.Error(result.exception))
            }

            is ResultState.SuccessState -> {
                // Returning from the flow builder here completes the flow, so the collector sees
                // no value at all for a success with no data.
                val leagueActiveTeams = result.data ?: return@flow

                assetsRepo.getTeamsAssets(leagueActiveTeams.teams, leagueId) {
                    // The flow yields one value per run of this callback, so the number of
                    // emissions depends on how often getTeamsAssets calls it.
                    emit(mapper.toActiveTeams(leagueActiveTeams, it, leagueId))
                }
            }
        }
    }
}
