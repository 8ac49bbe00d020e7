/*
 * Handles a tap on a bet builder plus event's expand or collapse control by first logging an
 * analytics event for the click and then toggling the event's id in the delegate's set of expanded
 * events, both inside launchHandled.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.AnalyticsTrackerBuilder
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.flow.update

fun LeagueFragmentViewModel.onBetBuilderPlusExpandCollapseEventClick(options: EventExpandOptions) =
        launchHandled {
            // isExpanded is the state before the tap, so an event that is already open reports
            // "Collapse".
            val action = if (options.isExpanded) "Collapse" else "Expand"
            val fragName = AnalyticsPageType.LEAGUE_V2.fragmentName
            val eventName = options.analyticsData?.marketAnalyticsData?.eventName
            val betTypeId = options.analyticsData?.marketAnalyticsData?.sportId
            val leagueName =
                    options.analyticsData?.marketAnalyticsData?.getLeagueTitle()
            // Null when there is no current league state or no parent market tab for it.
            val tabName =
                    this.currentLeagueState?.leagueIdDto?.let {
                        this.getCurrentParentMarketTab(it)?.tabName
                    }
            analyticsEngine.onEvent(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(
                            tracker =
                                    BetBuilderPlusAnalyticsEvent(
                                            clickText = action,
                                            fragmentName = fragName,
                                            eventName = eventName,
                                            betTypeId = betTypeId,
                                            leagueName = leagueName,
                                            tabName = tabName,
                                    ),
                    ).model
            )

            // Set minus removes the id and set plus adds it, so with {5} and eventId 5 expanded
            // the result is {}, and with {} it becomes {5}.
            betBuilderPlusDelegate.state.update {
                it.copy(
                        expandedEventIds =
                                if (options.isExpanded) it.expandedEventIds - options.eventId
                                else it.expandedEventIds + options.eventId,
                )
            }
        }
