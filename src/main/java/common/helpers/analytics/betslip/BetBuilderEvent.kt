/*
 * Wraps an existing analytics event in a new "BetBuilder" event. The factory sets the category and
 * derives the action from whether the trigger was automatic. It also records the suspension flag
 * and copies a fixed set of context properties from the source event when they hold strings.
 */
package common.helpers.analytics.betslip

import com.selrinix.analytics.model.AnalyticsEvent

class BetBuilderEvent : AnalyticsEvent() {
    companion object Factory {
        fun create(analyticsEvent: AnalyticsEvent, isAutomatic: Boolean, isSuspended: Boolean?): BetBuilderEvent =
            BetBuilderEvent().apply {
                eventName = "BetBuilder"
                properties.apply {
                    putString("event_category", "Bet Builder")
                    putString("event_action", if (isAutomatic) "Triggered Automatically" else "Triggered Manually")
                    // A null flag is stored as the text "null", because Kotlin's toString on a
                    // nullable receiver returns that string.
                    putString("isSuspended", isSuspended.toString())
                    // Copy the string-valued context properties of the source event.
                    listOf(
                        "event_label",
                        "pageType",
                        "sportType",
                        "marketName",
                        "selectionName",
                        "selectedTab",
                        "blockHeader",
                        "headerTitle",
                    ).forEach {
                        (analyticsEvent.properties.values[it] as? String)?.let { value ->
                            putString(it, value)
                        }
                    }
                }
            }
    }
}
