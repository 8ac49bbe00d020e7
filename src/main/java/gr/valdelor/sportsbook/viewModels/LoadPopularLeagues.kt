/*
 * Attaches the popular-leagues delegate to the view model scope, then selects its entry point.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope

internal suspend fun HomeFragmentViewModel.loadPopularLeagues(url: String) {
    popularLeaguesDelegate.attachCloseable(viewModelScope)
    popularLeaguesDelegate.selectEntryPoint(url)
}
