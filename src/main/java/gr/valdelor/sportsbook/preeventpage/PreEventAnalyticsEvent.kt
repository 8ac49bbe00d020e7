/*
 * Builds pre-event analytics events. A base factory method sets the event name and four string
 * properties, plus matchType when one is given. The card and tab click builders call it with fixed
 * names and categories, then add their own properties to the returned event.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.analytics.model.AnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class PreEventAnalyticsEvent : AnalyticsEvent() {

    object Factory {
        fun createEvent(
            eventName: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            pageType: String,
            matchType: String?
        ) = PreEventAnalyticsEvent().apply {
            this.eventName = eventName
            properties.apply {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", eventCategory)
                putString("pageType", pageType)
                // matchType is written only when non-null, while the other four strings are always
                // written.
                matchType?.let { putString("matchType", it) }
            }
        }

        /**
         * Uses the home page's fragment name as the action and the league name as the label, and
         * passes no matchType.
         */
        fun createCardClickEvent(
            cardPosition: Int, // zero-based index; reported one-based
            cardName: String,
            cardType: String,
            eventId: Long,
            matchName: String,
            leagueName: String,
            selectionId: String,
            sportType: String,
            pageType: String
        ) = createEvent(
            "PreEventClicks",
            "Pre Event Clicks",
            AnalyticsPageType.HOME.fragmentName,
            leagueName,
            pageType, null
        ).apply {
            properties.apply {
                // putInteger takes the value before the key, unlike putString, so a card at index
                // 0 is sent as position 1.
                putInteger(cardPosition+1, "cardPosition")
                putString("cardName", cardName)
                putString("cardType", cardType)
                // The header title is always the fixed text ACCA, whichever card was clicked.
                putString("headerTitle", "ACCA")
                putString("eventName", matchName)
                // The numeric event id is sent as a string.
                putString("eventId", eventId.toString())
                putString("sportType", sportType)
                putString("selectionId", selectionId)
            }
        }

        /**
         * The label records the new state: Collapse when isCollapse is true, otherwise Expand.
         */
        fun createTabClickEvent(
            marketName: String,
            eventName: String,
            selectedTab: String,
            sportType: String?,
            matchType: String?,
            eventAction: String,
            isCollapse: Boolean,
            pageType: String
        ) = createEvent(
            "SportsbookTabClicks",
            "Sportsbook Tab Clicks",
            eventAction,
            if (isCollapse) "Collapse" else "Expand",
            pageType,
            matchType
        ).apply {
            properties.apply {
                putString("marketName", marketName)
                putString("eventName", eventName)
                putString("selectedTab", selectedTab)
                // sportType may be null here and is passed to putString as it is.
                putString("sportType", sportType)
            }
        }
    }
}
