/*
 * Analytics event whose constructor fixes both the event name and the event_category property to
 * BettingActivity.
 */
package social.core.analytics.common

import com.selrinix.analytics.model.AnalyticsEvent

class BettingActivityAnalyticsEvent : AnalyticsEvent() {

    init {
        eventName = "BettingActivity"
        properties.putString(
            "event_category",
            "BettingActivity"
        )
    }
}
