/*
 * Sends one Live_Market_Block analytics event per pin toggle; the events differ only in their
 * label, Pin or Unpin, while category and action are fixed strings.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.AnalyticsEventListener
import common.helpers.analytics.liveEvent.LiveEventAnalytics

/**
 * Handles providing analytics for Pinned Markets.
 */
class PinMarketAnalytics(private val userFavourites: UserFavouritesStore, private val analyticsEngine: AnalyticsEventListener) {

    fun trackPinToggle(isPinned: Boolean) {
        val pinLabel = if (isPinned) "Pin" else "Unpin"
        val analyticsEvent = LiveEventAnalytics().apply {
            eventName = "Live_Market_Block"
            properties.putString("event_label", pinLabel)
            properties.putString("event_action", "Pin Market Button")
            properties.putString("event_category", "Live Market Block")
        }
        // A new event object is built on each call, so nothing carries over between toggles.
        analyticsEngine.onEvent(analyticsEvent)
    }

}
