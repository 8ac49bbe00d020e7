/*
 * Logs a tab click for a player market filter, then sets that market type for the event in the bet
 * builder plus delegate.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.buildAnalyticsTracker
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType

suspend fun UpcomingFragmentViewModel.betBuilderPlusMarketTabClick(playerMarketFilter: PlayerMarketFilter) {

    // Unlike the subcategory click, the event name is passed as the third argument and the named
    // eventName is left out.
    analyticsEngine.onEvent(
        buildAnalyticsTracker(
            null,
            analyticsData = BetBuilderPlusAnalyticsEvent(
                "Tab Clicks",
                AnalyticsPageType.SPORTS_UPCOMING.fragmentName,
                playerMarketFilter.analyticsData.model.eventName,
                playerMarketFilter.analyticsData.model.sportId,
                playerMarketFilter.analyticsData.model.leagueTitle,
                null,
                null,
                marketName = playerMarketFilter.analyticsData.model.name
            )
        ).eventName
    )
    // This calls setMarketType, whereas the subcategory click calls setMarketFilterType with the
    // same eventId.
    betBuilderPlusDelegate.setMarketType(playerMarketFilter.eventId, playerMarketFilter.type)
}
