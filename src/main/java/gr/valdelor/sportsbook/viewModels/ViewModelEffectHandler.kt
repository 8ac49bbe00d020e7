/*
 * Index 0 treats the payload as a view-all-teams intent for a league view model and runs it on the
 * IO dispatcher. Any other index treats the payload as a market header to pin on a live event
 * details view model. Both casts fail with ClassCastException if the view model or payload type
 * does not match the index.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.viewModels.hottab.TeamsIntent
import kotlinx.coroutines.launch

/**
 * A generic effect handler that routes a received action to the corresponding
 * click handling inside a [ViewModel], chosen by [index].
 */
class ViewModelEffectHandler(
    private val viewModel: ViewModel,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val leagueViewModel = viewModel as LeagueFragmentViewModel
                val effect = p1 as TeamsIntent.ViewAllTeams
                leagueViewModel.viewModelScope.launch(leagueViewModel.dispatcherProvider.ioDispatcher) {
                    leagueViewModel.onViewAllTeamsClicked(effect)
                }
            }
            else -> {
                val liveEventViewModel = viewModel as LiveEventDetailsViewModel
                val market = p1 as MarketHeaderOptions
                liveEventViewModel.viewModelScope.launch {
                    liveEventViewModel.pinMarket(market)
                }
            }
        }
    }

}
