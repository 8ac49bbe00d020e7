/*
 * Defines the Master analytics events. Each event object inherits the event name and category
 * "Master" from the base init and gives a screen name through toString. Extension functions then
 * write optional tracking fields, a label and an action into the event's properties.
 */
package master.common.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import master.common.analytics.model.MasterV2AnalyticsModel

abstract class MasterAnalyticsEvent : AnalyticsEvent() {
    /**
     * This runs for every subclass, so each event object starts with the same name and category.
     */
    init {
        eventName = "Master"
        properties.putString("event_category", "Master")
    }

    data object MasterAnalyticsHome : MasterAnalyticsEvent() {
        override fun toString(): String = "Home"
    }

    data object MasterAnalyticsOverview : MasterAnalyticsEvent() {
        override fun toString(): String = "Overview"
    }

    data object MasterAnalyticsHowToPlay : MasterAnalyticsEvent() {
        override fun toString(): String = "HowToPlay"
    }

    data object MasterAnalyticsWinners : MasterAnalyticsEvent() {
        override fun toString(): String = "Winners"
    }

    data object MasterAnalyticsQuestions : MasterAnalyticsEvent() {
        override fun toString(): String = "Questions"
    }
}

/**
 * Only non-null fields are written. A null field leaves whatever value the properties already hold
 * for that key.
 */
fun MasterAnalyticsEvent.applyAnalyticsData(data: MasterV2AnalyticsModel) {
    data.optInStatus?.let { properties.putString("userOptinStatus", it) }
    data.loginStatus?.let { properties.putString("loginStatus", it) }
    data.offerName?.let { properties.putString("offerName", it) }
    data.eventName?.let { properties.putString("eventName", it) }
    data.leagueId?.let { properties.putString("leagueId", it) }
}

fun MasterAnalyticsEvent.setEventLabel(label: String) {
    // Writes the label under event_label on this event's own properties.
    this.properties.putString("event_label", label)
}

fun MasterAnalyticsEvent.setEventAction(action: String) {
    this.properties.putString("event_action", action)
}
