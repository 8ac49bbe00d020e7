/*
 * Builds the analytics event model for a pre-event click by wrapping the arguments in a
 * PreEventClickAnalyticsEvent, passing it to AnalyticsTrackerBuilder and returning the tracker's
 * model.
 */
package gr.valdelor.sportsbook.starPlayers.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.screenview.ScreenPage
import gr.valdelor.sportsbook.enums.AnalyticsPageType

/**
 * selectedTab and leagueId default to null, and then those properties are left out of the event.
 */
fun buildPreEventClickEvent(
    leagueName: String,
    regionName: String,
    playerName: String,
    eventName: String,
    eventPosition: String,
    sportType: String,
    isBetBuilder: Boolean,
    screenViewPage: ScreenPage,
    analyticPageType: AnalyticsPageType,
    selectedTab: String? = null,
    leagueId: String? = null
): AnalyticsEvent {

    val analyticsTracker = AnalyticsTrackerBuilder.buildAnalyticsTracker(
        null,
        builder = PreEventClickAnalyticsEvent(
            pageType = analyticPageType,
            playerName = playerName,
            selectedTab = selectedTab,
            leagueName = leagueName,
            eventName = eventName,
            eventPosition = eventPosition,
            isBetBuilder = isBetBuilder,
            sportType = sportType,
            regionName = regionName,
            screenViewPage = screenViewPage,
            leagueId = leagueId
        ))
    // Only the model leaves this function; the tracker object is not kept.
    return analyticsTracker.model
}
