/*
 * Builds analytics events for the Top Matches section. The companion factory creates an event,
 * sets its name and writes the arguments into its properties under fixed keys, skipping null
 * optional values. A second factory forwards to the first with marketName, selectionName and
 * isBetBuilder set to null, so events from it never carry those keys.
 */
package gr.valdelor.sportsbook.homepage.topevents.analytics

import com.selrinix.analytics.model.AnalyticsEvent

class TopEventsAnalyticsEvent : AnalyticsEvent() {

    companion object TopEventsEventFactory {

        /**
         * Creates a Top Events AnalyticsEvent.
         * Optional parameters are added to the properties only when non-null.
         */
        fun create(
            eventName: String,
            eventCategory: String,
            eventAction: String? = null,
            eventLabel: String? = null,
            marketName: String? = null,
            selectedTab: String? = null,
            optionSelected: String? = null,
            selectionName: String? = null,
            matchName: String? = null,
            eventPosition: Int? = null,
            isBetBuilder: Boolean? = null,
            isEventLive: Boolean? = null,
            sportName: String? = null,
            eventsDisplayed: String? = null,
            pageName: String? = null
        ): TopEventsAnalyticsEvent {
            val event = TopEventsAnalyticsEvent().apply {
                this.eventName = eventName
            }

            event.properties.apply {
                // Always add event_category
                putString("event_category", eventCategory)

                // Only add non-null parameters
                eventAction?.let { putString("event_action", it) }
                eventLabel?.let { putString("event_label", it) }
                marketName?.let { putString("marketName", it) }
                selectedTab?.let { putString("selectedTab", it) }
                optionSelected?.let { putString("optionSelected", it) }
                selectionName?.let { putString("selectionName", it) }
                // headerTitle is written on every event, whatever the arguments are.
                putString("headerTitle", "Top Matches")
                // The match name goes under the eventName property key, which is separate from the
                // event's own eventName field set above.
                matchName?.let { putString("eventName", it) }
                // Stored one-based: position 0 is sent as 1 and position 4 as 5. putInteger takes
                // the value first and the key second.
                eventPosition?.let { putInteger(it + 1, "eventPosition") }
                // Booleans are sent as yes or no strings; a null value leaves the key out.
                isBetBuilder?.let { putString("isBetBuilder", if (it) "yes" else "no") }
                isEventLive?.let { putString("isEventLive", if (it) "yes" else "no") }
                // Argument names differ from the keys: sportName is stored as sportType,
                // eventsDisplayed as matchType and pageName as pageType.
                sportName?.let { putString("sportType", it) }
                eventsDisplayed?.let { putString("matchType", it) }
                pageName?.let { putString("pageType", it) }
            }

            return event
        }

        /**
         * Creates a Top Events AnalyticsEvent without marketName, selectionName and isBetBuilder
         */
        fun createWithDefaults(
            eventName: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String? = null,
            selectedTab: String? = null,
            optionSelected: String? = null,
            matchName: String? = null,
            eventPosition: Int? = null,
            isEventLive: Boolean? = null,
            sportName: String,
            streamingProvider: String? = null,
            pageName: String
        ): TopEventsAnalyticsEvent {
            // streamingProvider is passed as eventsDisplayed, so it is stored under matchType.
            // Because sportName and pageName are required here, sportType and pageType are set on
            // every event this factory creates.
            return create(
                eventName = eventName,
                eventCategory = eventCategory,
                eventAction = eventAction,
                eventLabel = eventLabel,
                marketName = null,
                selectedTab = selectedTab,
                optionSelected = optionSelected,
                selectionName = null,
                matchName = matchName,
                eventPosition = eventPosition,
                isBetBuilder = null,
                isEventLive = isEventLive,
                sportName = sportName,
                eventsDisplayed = streamingProvider,
                pageName = pageName
            )
        }
    }
}
