/*
 * Sends one analytics event for viewing Live Overview Stats: the four optional match details
 * default to empty strings and, with fixed label, action and category values, fill a
 * LiveOverviewAnalytics passed to the analytics listener.
 */
package gr.valdelor.sportsbook.live.danae.usecases

import common.helpers.AnalyticsEventListener
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics

/**
 * Tracks Live Overview Stats analytics events
 *
 * @property analyticsEngine - the [AnalyticsEventListener] will handle tracking actions
 *
 */
class LiveOverviewStatsTracker(private val analyticsEngine: AnalyticsEventListener) {
    /**
     * Track Live Overview Stats events
     */
    fun trackLiveOverviewStats(sportType: String?, competition: String?, matchType: String?, matchName: String?) {

        // Null inputs become empty strings, so every property key is always written with a string
        // value.
        val sportTypeValue = sportType ?: ""
        val competitionValue = competition ?: ""
        val matchTypeValue = matchType ?: ""
        val matchNameValue = matchName ?: ""

        analyticsEngine.onEvent(
                LiveOverviewAnalytics().apply {
                    // The event name and the event_category property share the same fixed value.
                    this.eventName = "Visualizations"

                    this.properties.apply {
                        putString("event_label", "Overall")
                        putString("event_action", "Live Overview Stats")
                        putString("event_category", "Visualizations")
                        putString("pageType", sportTypeValue)
                        putString("sportType", competitionValue)
                        putString("matchType", matchTypeValue)
                        putString("eventName", matchNameValue)
                    }
                }
        )
    }
}
