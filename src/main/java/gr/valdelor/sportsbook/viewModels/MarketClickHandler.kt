/*
 * Adapts one of three view models to a single-argument click callback, with kind choosing the
 * branch. Kind 0 and 1 treat the argument as a market note and pass it to the league or upcoming
 * view model inside its own coroutine scope. Any other kind treats the argument as a filter tab,
 * selects it on the live event market use case and then sends a tab-click analytics event. Each
 * branch casts both the view model and the argument, so a mismatched pair throws a
 * ClassCastException before any work starts.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.casino.model.filters.Filter
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import kotlinx.coroutines.launch

class MarketClickHandler(
    private val viewModel: ViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Kind must match the view model's type, for example 1 only works with an
        // UpcomingFragmentViewModel.
        when (kind) {
            0 -> {
                val leagueViewModel = viewModel as LeagueFragmentViewModel
                val note = arg as MarketNote
                leagueViewModel.viewModelScope.launch {
                    leagueViewModel.onMarketNoteClick(note)
                }
            }
            1 -> {
                val upcomingViewModel = viewModel as UpcomingFragmentViewModel
                val note = arg as MarketNote
                upcomingViewModel.viewModelScope.launch {
                    upcomingViewModel.marketNoteClick(note)
                }
            }
            else -> {
                // This bare cast smart-casts viewModel, so the lines below can reach the live
                // event members without another variable.
                viewModel as LiveEventDetailsViewModel
                val filterTab = arg as Filter
                viewModel.marketUseCase.changeSelectedFilterId(filterTab.id)

                // The analytics event reads sport and league from the current event, and each is
                // null when no event is set.
                val isEventLive: Boolean? = true
                val event = LiveOverviewAnalytics()
                event.eventName = "GamePlai"
                event.properties.putString("event_label", filterTab.id)
                event.properties.putString("event_action", "Tab Clicks")
                event.properties.putString("event_category", "GamePlai")
                event.properties.putString("pageType", "Live Event Screen")
                event.properties.putString("sportType", viewModel.currentEvent?.getSportId())
                event.properties.putString("matchType", viewModel.currentEvent?.getLeagueName())
                event.properties.putString("isEventLive", if (isEventLive == true) "yes" else "no")
                viewModel.analyticsEngine.onEvent(event)
            }
        }
        // Unit is returned because the callback is typed Any?.
        return Unit
    }

}
