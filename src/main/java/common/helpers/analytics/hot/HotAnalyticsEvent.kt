/*
 * Builds hot analytics events through a single factory method. The event name and the category,
 * action and label strings are always stored. Each nullable field is stored under its own key only
 * when it is not null, so an absent value leaves no key at all.
 */
package common.helpers.analytics.hot

import com.selrinix.analytics.model.AnalyticsEvent

class HotAnalyticsEvent : AnalyticsEvent() {

    companion object Factory {
        fun create(
            eventName: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            sportType: String?,
            clickOption: String? = null,
            eventNameValue: String? = null,
            pageType: String?,
            selectedTab: String? = null,
            optinSource: String? = null,
            blockHeader: String? = null,
            headerTitle: String? = null,
            league: String? = null,
            matchType: String? = null,
            leagueId: String? = null,
            optionSelected: String? = null
        ): HotAnalyticsEvent {
            // apply fills the new event and returns that same instance to the caller.
            return HotAnalyticsEvent().apply {
                // The explicit this is needed because the eventName parameter shadows the event's
                // own property.
                this.eventName = eventName
                properties.putString("event_category", eventCategory)
                properties.putString("event_action", eventAction)
                properties.putString("event_label", eventLabel)
                // sportType and pageType have no default, so callers must pass them, but a null is
                // still accepted and skipped.
                sportType?.let { properties.putString("sportType", it) }
                clickOption?.let { properties.putString("clickOption", it) }
                // eventNameValue is stored under the key eventName, separate from the event name
                // property set above.
                eventNameValue?.let { properties.putString("eventName", it) }
                pageType?.let { properties.putString("pageType", it) }
                matchType?.let { properties.putString("matchType", it) }
                // This key is capitalized as League, unlike the other keys.
                league?.let { properties.putString("League", it) }
                headerTitle?.let { properties.putString("headerTitle", it) }
                blockHeader?.let { properties.putString("blockHeader", it) }
                selectedTab?.let { properties.putString("selectedTab", it) }
                optinSource?.let { properties.putString("optinSource", it) }
                leagueId?.let { properties.putString("leagueId", it) }
                optionSelected?.let { properties.putString("optionSelected", it) }
            }
        }
    }
}
