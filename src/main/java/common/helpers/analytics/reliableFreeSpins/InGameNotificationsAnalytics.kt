package common.helpers.analytics.reliableFreeSpins

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * Every instance is reported under the same name and category; callers add the action and other
 * properties.
 */
class InGameNotificationsAnalytics : AnalyticsEvent() {
//    GA MOBILE EVENT
//    "InGameNotification"
//    Action (select game / later )

    init {
        this.eventName = "InGameNotification"
        this.properties.putString("event_category", "InGameNotification")
    }

    companion object {
        /**
         * The strings, not the constant names, are what gets reported.
         */
        enum class Action(val value: String) {
            SELECT_GAME("Select Game"),
            LATER("Later")
        }
    }
}
