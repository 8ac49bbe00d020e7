/*
 * Index 0 casts the payload to a Long event id and reloads that bet builder plus event on a league
 * view model using the default dispatcher. Any other index casts the payload to a market note and
 * emits it from a live event details view model on the scope's main dispatcher. Mismatched types
 * fail the cast.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A generic click handler that routes a received action to the corresponding
 * click handling inside a [ViewModel], chosen by [index].
 */
class ViewModelEventClickHandler(
    private val viewModel: ViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val leagueViewModel = viewModel as LeagueFragmentViewModel
                val eventId = p1 as Long
                leagueViewModel.viewModelScope.launch(leagueViewModel.dispatcherProvider.defaultDispatcher) {
                    leagueViewModel.onBetBuilderPlusReloadEventClick(eventId)
                }
            }
            else -> {
                val liveEventViewModel = viewModel as LiveEventDetailsViewModel
                val note = p1 as MarketNote
                liveEventViewModel.viewModelScope.launch {
                    liveEventViewModel.emitMarketNoteAction(note)
                }
            }
        }
    }
}
