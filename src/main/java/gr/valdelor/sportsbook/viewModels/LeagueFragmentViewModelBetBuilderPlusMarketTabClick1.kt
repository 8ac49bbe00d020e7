/*
 * Handles a tap on a market tab in bet builder plus by logging a "Tab Clicks" analytics event and
 * then storing the tab as the selection for its market. The same update also drops that market's
 * subcategory filter, so only the tab selection remains for it.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.AnalyticsTrackerBuilder
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.flow.update

fun LeagueFragmentViewModel.onBetBuilderPlusMarketTabClick(
        filter: PlayerMarketFilter,
) =
        launchHandled {
            val fragName = AnalyticsPageType.LEAGUE_V2.fragmentName
            // The market name is passed to the tracker as eventName, and the event's own name is
            // passed as subcategoryName.
            val clickText = filter.analyticsData.marketAnalyticsData.name
            val betTypeId = filter.analyticsData.marketAnalyticsData.sportId
            val leagueName = filter.analyticsData.marketAnalyticsData.getLeagueTitle()
            val tabName =
                    this.currentLeagueState?.leagueIdDto?.let {
                        this.getCurrentParentMarketTab(it)?.tabName
                    }
            val eventName = filter.analyticsData.marketAnalyticsData.eventName

            analyticsEngine.onEvent(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(
                            tracker =
                                    BetBuilderPlusAnalyticsEvent(
                                            clickText = "Tab Clicks",
                                            fragmentName = fragName,
                                            eventName = clickText,
                                            betTypeId = betTypeId,
                                            leagueName = leagueName,
                                            tabName = tabName,
                                            subcategoryName = eventName,
                                    ),
                    ).model
            )

            // The market's saved scroll state is removed. The tab entry for marketId is
            // overwritten, and its filter entry is dropped, so filters {7 to 3, 9 to 1} become {9
            // to 1} after a tab tap on market 7.
            betBuilderPlusDelegate.state.update {
                it.marketRowScrollStates.remove(filter.marketId)
                it.copy(
                        selectedMarketTabTypes =
                                (it.selectedMarketTabTypes + (filter.marketId to filter.id)).toMutableMap(),
                        // Clear filter when changing tabs
                        selectedMarketFilterTypes =
                                (it.selectedMarketFilterTypes - filter.marketId).toMutableMap(),
                )
            }
        }
