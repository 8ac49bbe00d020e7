/*
 * Handles a click with no arguments and branches on actionType. For 0, it casts the fragment to
 * HighlightsFragment, logs a "View All" analytics event and sends a league navigation action for
 * the selected trending league. For any other value, it casts the fragment to LeagueFragment,
 * opens the league picker bottom sheet and logs the selected league. A fragment of the wrong type
 * for its actionType makes the cast throw.
 */
package gr.valdelor.sportsbook.fragments

import arch.states.ResourceState
import common.helpers.SingleLiveEvent
import gr.valdelor.sportsbook.analytics.AnalyticsEventFactory
import gr.valdelor.sportsbook.analytics.TabClickFactory
import gr.valdelor.sportsbook.models.AnalyticsEventDto
import gr.valdelor.sportsbook.state.HighlightsState
import gr.valdelor.sportsbook.viewModels.SportsViewModel

class FragmentClickAction(
    val fragment: BaseFragment,
    val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when(actionType) {
            0 -> {
                with(fragment as HighlightsFragment) {
                    val model = highlightsViewModel
                    var action: SportsViewModel.ShowLeagueAction? = null
                    // Leagues are read only when the state is Content and the trending leagues
                    // loaded with Success. In any other state, action stays null and the method
                    // returns at the null check below.
                    val trendingState = (model.stateFlow.value as? HighlightsState.Content)?.data?.trendingLeagues
                    if (trendingState is ResourceState.Success) {
                        val leagues = trendingState.data?.leagues
                        if (leagues != null) {
                            // Both ids come from the first selected league's button. If either id
                            // is null, no analytics event is sent and no navigation happens.
                            val button = leagues.firstOrNull { it.selected }?.viewLeagueEventsButton
                            val sportId = button?.sportId
                            val leagueId = button?.leagueId
                            if (sportId != null && leagueId != null) {
                                val selectedLeague = leagues.firstOrNull { it.selected }
                                if (selectedLeague != null) {
                                    val name = selectedLeague.name
                                    val dto = AnalyticsEventDto(
                                        "SportsbookViewAll",
                                        "SportsbookViewAll",
                                        "View All",
                                        "Highlights",
                                        "Trending",
                                        model.sportId
                                    )
                                    // The event uses the view model's sportId and not the
                                    // button's, and the selected league's name is passed as
                                    // hometabName.
                                    model.analyticsEngine.onEvent(TabClickFactory.buildFromDto(dto, hometabName = name))
                                }
                                action = SportsViewModel.ShowLeagueAction(sportId, leagueId)
                            }
                        }
                    }
                    // Stops here when no league was resolved, so nothing is sent.
                    action ?: return

                    // The cast is what exposes emit so the action can be pushed to
                    // leagueNavigation.
                    @Suppress("UNCHECKED_CAST")
                    ((sportsViewModel.value as SportsViewModel).leagueNavigation
                            as SingleLiveEvent<SportsViewModel.ShowLeagueAction>).emit(action)
                }
            }
            else -> {
                val fragment = fragment as LeagueFragment
                // With no mapper loaded, the click does nothing.
                val mapper = fragment.leagueMapper ?: return
                fragment.navigator.goToLeaguePickerBottomSheet(
                    fragment.parentFragmentManager,
                    mapper.dropdownLeagues,
                    fragment.sportId,
                    fragment.imageUtils,
                    fragment.analyticsTracker4,
                    fragment
                )

                // The sheet is already open at this point. If there is no selected league or its
                // latinName is null, the `?: return` drops only this analytics event.
                fragment.analyticsTracker4.onEvent(
                    AnalyticsEventFactory.SELECTED_LEAGUE_ID(
                        mapper.selectedLeagues?.firstOrNull()?.latinName ?: return,
                        mapper.analyticsSportId
                    )
                )
            }
        }
    }
}
