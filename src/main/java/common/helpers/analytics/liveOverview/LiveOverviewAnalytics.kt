/*
 * Builds analytics events for clicks on live matches. The public builder first gets a base event
 * from buildEvent, which sets the event name and the label, action and category keys. It then adds
 * page, sport, match type, tab and header keys to that same event's properties.
 */
package common.helpers.analytics.liveOverview

import com.selrinix.analytics.model.AnalyticsEvent

class LiveOverviewAnalytics: AnalyticsEvent() {

    object Factory {

        /**
         * A null eventLabel is sent as "Click". The location is written under matchType,
         * sectionTitle under headerTitle and eventTitle under blockHeader.
         */
        fun buildLiveMatchClick(
            selectedTab: String?,
            sectionTitle: String?,
            eventTitle: String?,
            sportName: String?,
            pageName: String?,
            location: String?,
            isVar: Boolean,
            eventLabel: String?
        ): LiveOverviewAnalytics = buildEvent(
            eventName = "Live_Matches",
            eventLabel = eventLabel ?: "Click",
            eventAction = "Live Match Click",
            eventCategory = "Live Matches",
        ).apply {
            properties.apply {
                putString("pageType", pageName)
                putString("sportType", sportName)
                putString("matchType", location)
                putString("selectedTab", selectedTab)
                putString("headerTitle", sectionTitle)
                putString("blockHeader", eventTitle)
                // clickOption is written only for VAR clicks; for any other click the key is left
                // out.
                if(isVar) putString("clickOption", "VAR")
            }
        }

        internal fun buildEvent(eventName: String,
                               eventCategory: String?,
                               eventAction: String?,
                               eventLabel: String?,
        ): LiveOverviewAnalytics = LiveOverviewAnalytics().apply {
            this.eventName = eventName
            properties.apply {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", eventCategory)
            }
        }
    }

}
