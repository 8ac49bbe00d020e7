/*
 * Starts betBuilderPlus setup on the view model's coroutine scope, passing the league event lists
 * and the optional topLeaguesLength through unchanged.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.models.LeagueEventListDto
import kotlinx.coroutines.launch

internal fun UpcomingFragmentViewModel.initializeBetBuilderPlus(data: List<LeagueEventListDto>, topLeaguesLength: Int?) {
    viewModelScope.launch {
        betBuilderPlus.initialize(data, topLeaguesLength)
    }
}
