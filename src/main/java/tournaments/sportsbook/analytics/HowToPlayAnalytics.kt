/*
 * Builds How to Play analytics events. configure creates a new event with the same name, category
 * and tracker, and writes event_category and the lowercased current product name as domainType. It
 * then runs the caller's block, such as a How to Play writer, which adds the action and label.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import com.selrinix.utils.tracking.ProductTracker

class HowToPlayAnalytics(eventName: String, category: String, userJourneyTracker: ProductTracker) : AnalyticsEvent() {

    init { this.eventName = eventName }
    private val category = category
    private val userJourneyTracker = userJourneyTracker

    /**
     * The receiver is left unchanged, and each call returns a separate new event.
     */
    fun configure(block: EventProperties.() -> Unit): HowToPlayAnalytics =
        HowToPlayAnalytics(eventName, category, userJourneyTracker).apply {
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
        HOW_TO_PLAY("How to Play"),
    }

    enum class Label(val value: String) {
        BACK("Back"),
    }
}
