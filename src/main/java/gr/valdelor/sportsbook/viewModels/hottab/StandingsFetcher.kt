/*
 * Fetches a phase and wraps it in a StandingsContainerUiModel, whose standings are null whenever
 * the request does not succeed.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.PhaseDto

internal suspend fun StandingsFetcher.fetchStandings(url: String?, useCache: Boolean): StandingsContainerUiModel {
    val response = networkServiceController.fetchPhase(url, useCache)
    val standings = (response as? ResultState.SuccessState)?.data as PhaseDto?
    return StandingsContainerUiModel(standings)
}
