/*
 * Builds navigation analytics events through a factory held in the companion object. myLeagues
 * fills a MyLeagues event directly, while sportsHome, removeLeague, expand and collapse all route
 * through buildLeaguePicker, which writes one fixed set of League_Picker properties. The public
 * methods differ in whether they fix the action or the page type, and in whether blockHeader may
 * be null.
 */
package common.helpers.analytics.sbNavigation

import com.selrinix.analytics.model.AnalyticsEvent

class SbNavigationAnalytics : AnalyticsEvent() {

    companion object {
        /**
         * One stateless factory shared by all callers; each call builds a fresh event, so no
         * properties carry over between events.
         */
        val factory = SbNavigationEventFactory()
    }

    class SbNavigationEventFactory {

        // GA MOBILE EVENT
        // MyLeagues
        // Action > Label > Data
        fun myLeagues(eventAction: String, eventLabel: String, groupSize: Int, headerTitle: String, sportType: String, pageType: String) : SbNavigationAnalytics {
            // A new instance per call; groupSize is the only numeric property, and putInteger
            // takes the value before the key, the reverse of putString.
            val event = SbNavigationAnalytics()
            event.eventName = "MyLeagues"
            event.properties.apply {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", "MyLeagues")
                putString("sportType", sportType)
                putString("headerTitle", headerTitle)
                putInteger(groupSize, "groupSize")
                putString("pageType", pageType)
            }
            return event
        }

        // GA MOBILE EVENT
        // League Picker
        // Action > Label > Data
        fun sportsHome(eventAction: String, clickOption: Int, eventLabel: String, eventDescription: String,
                       sportType: String, headerTitle: String, blockHeader: String?) : SbNavigationAnalytics {
            // Page type is fixed to "Sports Home"; a null blockHeader becomes an empty string, so
            // the property is still written.
            return buildLeaguePicker(clickOption, eventAction, eventLabel, headerTitle, blockHeader ?: "", sportType,
                    eventDescription, "Sports Home")
        }

        /**
         * Action is fixed to "Remove League"; a null blockHeader is stored as an empty string.
         */
        fun removeLeague(eventLabel: String, clickOption: Int, eventDescription: String, sportType: String, headerTitle: String, blockHeader: String?, pageType: String) : SbNavigationAnalytics {
            return buildLeaguePicker(clickOption, "Remove League", eventLabel, headerTitle, blockHeader ?: "", sportType,
                    eventDescription, pageType)
        }

        /**
         * Expand and collapse require a non-null blockHeader and differ only in the fixed action
         * string.
         */
        fun expand(eventLabel: String, clickOption: Int, eventDescription: String, sportType: String, headerTitle: String, blockHeader: String, pageType: String) : SbNavigationAnalytics {
            return buildLeaguePicker(clickOption, "Expand", eventLabel, headerTitle, blockHeader, sportType,
                    eventDescription, pageType)
        }

        fun collapse(eventLabel: String, clickOption: Int, eventDescription: String, sportType: String, headerTitle: String, blockHeader: String, pageType: String) : SbNavigationAnalytics {
            return buildLeaguePicker(clickOption, "Collapse", eventLabel, headerTitle, blockHeader, sportType,
                    eventDescription, pageType)
        }

        /**
         * The event name "League_Picker" differs from the category "League Picker" by its
         * underscore. The parameter order is not the public methods' order: clickOption comes
         * first and eventAction second, so any new positional call must follow this list.
         */
        private fun buildLeaguePicker(clickOption: Int, eventAction: String, eventLabel: String, headerTitle: String, blockHeader: String,
            sportType: String, eventDescription: String, pageType: String) : SbNavigationAnalytics {
                val sbNavigationAnalytics = SbNavigationAnalytics()
                sbNavigationAnalytics.eventName = "League_Picker"
                sbNavigationAnalytics.properties.apply {
                    putString("event_label", eventLabel)
                    putString("event_action", eventAction)
                    putString("event_category", "League Picker")
                    putString("sportType", sportType)
                    putString("eventid_description", eventDescription)
                    putString("headerTitle", headerTitle)
                    putString("blockHeader", blockHeader)
                    putInteger(clickOption, "clickOption")
                    putString("pageType", pageType)
            }
            return sbNavigationAnalytics
        }
    }
}
