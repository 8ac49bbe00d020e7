/*
 * Builds sportsbook tab click events. Each call creates a new event with a fixed name and category
 * and the given action.
 */
package common.helpers.analytics.markets

import com.selrinix.analytics.model.AnalyticsEvent

class SportsbookTabAnalytics: AnalyticsEvent() {

    object Factory {

        /**
         * label, sportType and matchType must be passed but may be null. The last four arguments
         * may be omitted.
         */
        fun buildTabClick(action: String,
                          label: String?,
                          sportType: String?,
                          matchType: String?,
                          selectedTab: String? = null,
                          clickOption: String? = null,
                          pageType: String? = null,
                          leagueId: String? = null,
            ): SportsbookTabAnalytics = SportsbookTabAnalytics().apply {
            eventName = "SportsbookTabClicks"
            properties.apply {
                putString("event_category", "Sportsbook Tab Clicks")
                putString("event_action", action)
                // Each nullable argument is written only when it is non-null, so a null leaves its
                // key out of the event. event_category and event_action are always present.
                label?.let { putString("event_label", it) }
                sportType?.let { putString("sportType", it) }
                matchType?.let { putString("matchType", it) }
                clickOption?.let { putString("clickOption", it) }
                selectedTab?.let { putString("selectedTab", it) }
                pageType?.let { putString("pageType", it) }
                leagueId?.let { putString("leagueId", it) }
            }
        }
    }

}
