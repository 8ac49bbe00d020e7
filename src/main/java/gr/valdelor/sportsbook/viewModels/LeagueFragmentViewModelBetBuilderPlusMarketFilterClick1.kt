/*
 * Handles a tap on a market subcategory filter in bet builder plus by logging a "Market
 * Subcategory Clicks" analytics event and then recording the filter as the selection for its
 * market in the delegate state. Selections are keyed by market id, so each market keeps at most
 * one filter id.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.AnalyticsTrackerBuilder
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.flow.update

fun LeagueFragmentViewModel.onBetBuilderPlusMarketFilterClick(
        filter: PlayerMarketFilter,
) =
        launchHandled {
            val fragName = AnalyticsPageType.LEAGUE_V2.fragmentName
            // Passed to the tracker as eventName, while the event's own name goes into
            // subcategoryName.
            val clickText = filter.analyticsData.marketAnalyticsData.subcategory
            val betTypeId = filter.analyticsData.marketAnalyticsData.sportId
            val leagueName = filter.analyticsData.marketAnalyticsData.getLeagueTitle()
            // Null when there is no current league state or no parent market tab for it.
            val tabName =
                    this.currentLeagueState?.leagueIdDto?.let {
                        this.getCurrentParentMarketTab(it)?.tabName
                    }
            val marketName = filter.analyticsData.marketAnalyticsData.name
            val eventName = filter.analyticsData.marketAnalyticsData.eventName
            analyticsEngine.onEvent(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(
                            tracker =
                                    BetBuilderPlusAnalyticsEvent(
                                            clickText = "Market Subcategory Clicks",
                                            fragmentName = fragName,
                                            eventName = clickText,
                                            betTypeId = betTypeId,
                                            leagueName = leagueName,
                                            tabName = tabName,
                                            marketName = marketName,
                                            subcategoryName = eventName,
                                    ),
                    ).model
            )
            // The saved scroll state for this market is removed before the new map is built.
            // Adding a pair whose key already exists replaces its value, so {7 to 2} plus (7 to 3)
            // gives {7 to 3}.
            betBuilderPlusDelegate.state.update {
                it.marketRowScrollStates.remove(filter.marketId)
                it.copy(
                        selectedMarketFilterTypes =
                                (it.selectedMarketFilterTypes + (filter.marketId to filter.id)).toMutableMap(),
                )
            }
        }
