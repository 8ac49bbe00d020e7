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

    // The action and label of the event, under the keys the tree's analytics events use.
    fun logEventAction(action: String) = properties.putString("event_action", action)

    fun logEventLabel(label: String) = properties.putString("event_label", label)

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
