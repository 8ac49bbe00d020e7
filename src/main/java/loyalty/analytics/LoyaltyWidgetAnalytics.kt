/*
 * Defines the "LoyaltyWidget" analytics event; every instance is preset with that name and
 * category, and WidgetAction holds the reported labels.
 */
package loyalty.analytics

import com.selrinix.analytics.model.AnalyticsEvent

class LoyaltyWidgetAnalytics : AnalyticsEvent() {
    init {
        eventName = "LoyaltyWidget"
        properties.putString("event_category", "LoyaltyWidget")
    }
    enum class WidgetAction(val value: String) {
        PARTICIPATE("Participate"),
        OPEN("Open"),
        CONTRIBUTION_TOOLTIP("Tooltip Contribution"),
    }
}
