/*
 * Records a market subcategory click in analytics, then changes the event's market filter type in
 * the bet builder plus delegate.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.buildAnalyticsTracker
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType

suspend fun UpcomingFragmentViewModel.betBuilderPlusMarketFilterClick(playerMarketFilter: PlayerMarketFilter) {
    // Only the eventName of the built tracker reaches the analytics engine, and the subcategory is
    // passed as the third argument.
    analyticsEngine.onEvent(
        buildAnalyticsTracker(
            null,
            analyticsData = BetBuilderPlusAnalyticsEvent(
                "Market Subcategory Clicks",
                AnalyticsPageType.SPORTS_UPCOMING.fragmentName,
                playerMarketFilter.analyticsData.model.subcategory,
                playerMarketFilter.analyticsData.model.sportId,
                playerMarketFilter.analyticsData.model.leagueTitle,
                null,
                eventName = playerMarketFilter.analyticsData.model.eventName,
                marketName = playerMarketFilter.analyticsData.model.name
            )

        ).eventName
    )
    // The filter change is keyed by the filter's own eventId and type, not by its analytics model.
    betBuilderPlusDelegate.setMarketFilterType(playerMarketFilter.eventId, playerMarketFilter.type)
}
