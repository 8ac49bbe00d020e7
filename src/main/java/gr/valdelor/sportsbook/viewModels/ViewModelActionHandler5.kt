/*
 * Runs one of four callbacks chosen by oneUse, casting the untyped viewModel and argument to the
 * types that branch expects. Branch 0 launches betOfDayListUiModel for a bet id. Branch 1 tests a
 * bet id against a map. Branch 2 sets the trending filters and puts an error in the events. Any
 * other value tracks and opens an offer banner.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerViewState
import java.io.IOException
import kotlinx.coroutines.launch

internal class ViewModelActionHandler5(
    private val viewModel: Any,
    private val oneUse: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (oneUse) {
            0 -> {
                val homeViewModel = viewModel as HomeFragmentViewModel
                val betId = p1 as String
                homeViewModel.viewModelScope.launch {
                    homeViewModel.betOfDayListUiModel(betId)
                }
                return Unit
            }
            1 -> {
                // Returns a Boolean: whether the map holds the bet's id as a key.
                return (viewModel as LinkedHashMap<*, *>).containsKey((p1 as BetslipBetState).bet.id)
            }
            2 -> {
                // Copies the state, replacing only the trending filters with the given model and
                // the events with an error.
                return (p1 as HighlightsComponentsUIState).copy(
                    trendingFiltersState = ViewState.Success((viewModel as TrendingEventsUiModel)),
                    trendingEventsState = ViewState.Error(IOException("No events found")),
                )
            }
            else -> {
                val viewModel = (viewModel as LeagueFragmentViewModel)
                val viewOfferBanner = p1 as OfferBannerViewState.ViewOfferBanner
                // match type is built from the region and name of the selected league
                var matchType = ""
                // Only the first selected league counts. Region "Greece" with name "Super League"
                // gives "Greece - Super League", an empty region with name "Cup" gives "Cup", and
                // no selected league leaves an empty string.
                viewModel.getCurrentLeagueState()?.leagueIdDto?.selectedLeagues
                    ?.firstOrNull { it.selected }
                    ?.let { selectedLeague ->
                        val latinRegion = selectedLeague.latinRegion
                        val latinName = selectedLeague.latinName
                        if (!latinRegion.isNullOrEmpty()) {
                            if (!latinName.isNullOrEmpty()) {
                                matchType = " - $latinName"
                            }
                            matchType = latinRegion + matchType
                        } else if (latinName != null) {
                            matchType = latinName
                        }
                    }
                viewModel.offerBannersAnalytics.trackOfferBannerClick(
                    viewOfferBanner,
                    viewModel.sportId,
                    matchType
                )
                // A null or empty URL skips the deep link, but the click is tracked either way.
                viewOfferBanner.navigationUrl
                    ?.takeUnless { it.isEmpty() }?.let {
                        viewModel.deepLinkJavascript.handleDeepLink(it)
                    }
                return Unit
            }
        }
    }
}
