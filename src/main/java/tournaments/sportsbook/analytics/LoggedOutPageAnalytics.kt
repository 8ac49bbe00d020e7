/*
 * Builds the Need to Login analytics events. configure creates a new event with the same name,
 * category and tracker, and writes event_category and the lowercased current product name as
 * domainType. It then runs the caller's block and leaves the receiver unchanged. Action holds one
 * entry and Label holds four, and each label is used by one LoggedOut event writer.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import com.selrinix.utils.tracking.ProductTracker

class LoggedOutPageAnalytics(eventName: String, category: String, userJourneyTracker: ProductTracker) : AnalyticsEvent() {

    init { this.eventName = eventName }
    private val category = category
    private val userJourneyTracker = userJourneyTracker

    fun configure(block: EventProperties.() -> Unit): LoggedOutPageAnalytics =
        LoggedOutPageAnalytics(eventName, category, userJourneyTracker).apply {
            this.eventName = eventName
            properties.apply {
                putString("event_category", category)
                putString(
                    "domainType",
                    userJourneyTracker.getCurrentProductName().lowercase()
                )
                block()
            }
        }

    enum class Action(val value: String) {
        NEED_TO_LOGIN("Need to Login"),
    }

    enum class Label(val value: String) {
        SCREEN_APPEARED("Screen Appeared"),
        LOGIN("Login"),
        CLOSE("Close"),
        BACK("Back"),
    }
}
