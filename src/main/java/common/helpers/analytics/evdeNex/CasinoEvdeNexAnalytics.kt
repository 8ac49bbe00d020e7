package common.helpers.analytics.evdeNex

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * Represents an analytics event for the casino bonus stacking feature with:
 * 1. Event name
 * 2. Properties
 * 3. Factory methods to simplify the creation of predefined events
 */
class CasinoEvdeNexAnalytics : AnalyticsEvent() {

    /**
     * Runs before the factory fills the other keys, so every event of this class carries pageType
     * GamePage.
     */
    init {
        properties.values["pageType"] = "GamePage"
    }

    // Category, action and label of an event built outside the factory, under the keys the factory fills.
    fun setEventCategory(category: String) = properties.putString("event_category", category)

    fun setEventAction(action: String) = properties.putString("event_action", action)

    fun setEventLabel(label: String) = properties.putString("event_label", label)

    object Factory {

        fun create(
            label: CasinoEvdeNexAnalyticsEnums.Label,
            campaignId: String?,
            offerName: String?,
            offerPosition: Int?,
        ) = CasinoEvdeNexAnalytics().apply {
            eventName = CasinoEvdeNexAnalyticsEnums.Name.EvdeNex.value

            with(properties) {
                values["event_category"] = CasinoEvdeNexAnalyticsEnums.Category.EvdeNex.value
                values["event_action"] = CasinoEvdeNexAnalyticsEnums.Action.MyRewards.value
                values["event_label"] = label.value

                // A null argument leaves its key out of the map rather than sending an empty
                // value.
                if (campaignId != null) values["campaignID"] = campaignId
                if (offerName != null) values["offerName"] = offerName
                // offerPosition is zero-based and is reported one-based. For example, 0 becomes
                // "1" and 2 becomes "3".
                if (offerPosition != null) values["offerPosition"] = "${offerPosition + 1}"
            }
        }
    }
}
