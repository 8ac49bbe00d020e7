/*
 * Handles a tap on the results button. It logs an analytics event for the selected league, fetches
 * results for that league's id, and hands them to handleResultsAfterFetch in a coroutine on the
 * view model's scope.
 */
package common.presenters

import androidx.lifecycle.viewModelScope
import com.selrinix.network.states.ResultState
import common.helpers.analytics.virtuals.VirtualSportsEvent.VirtualSportsEventFactory
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import kotlinx.coroutines.launch

internal suspend fun VirtualSportsViewModelV2.onResultsButtonClicked() {
    val league = getSelectedLeague()
    val leagueName = league?.leagueName
    // With no selected league the id is an empty string, and the fetch still runs with it.
    val leagueEventId = league?.leagueId ?: ""
    analyticsEventListener.onEvent(
        VirtualSportsEventFactory.virtualResults(
            name = "Results Button Click",
            sportType = getSportType(),
            vLeagueId = leagueName ?: ""
        )
    )
    // An error state and a null success payload both become an empty VirtualAllResultsDto, so the
    // results handling always runs.
    val result = when (val r = sportsbookApi.loadBanner(leagueEventId)) {
        is ResultState.SuccessState -> r.data ?: VirtualAllResultsDto()
        is ResultState.ErrorState -> VirtualAllResultsDto()
    }
    // The handling is launched rather than awaited, so this function can return before it
    // finishes.
    viewModelScope.launch(lambdaDispatcher.dispatcher) {
        handleResultsAfterFetch(result)
    }
}
