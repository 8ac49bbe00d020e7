/*
 * Builds a chat analytics event through the create factory, which makes an instance, sets its
 * event name to "Chat" and fills its properties with string entries. Action, category, sport type
 * and user id always go in, and every other input is stored only when it is not null.
 */
package common.helpers.analytics.chat

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * The internal constructor leaves create as the only way for code outside this module to get an
 * event.
 */
class ChatEvent2 internal constructor(): AnalyticsEvent() {

    companion object Factory {
        fun create(action: String, sportType: String, userId: String, eventCategory: String = "CHAT",
                   eventLabel: String? = null, playerTeams: String? = null, eventName: String? = null,
                   pageType: String? = null, optionSelected: String? = null, selectedTab: String? = null,
                   eventPosition: String? = null, matchType: String? = null,): ChatEvent2 {
            val event = ChatEvent2()
            // The event's own name is always "Chat"; the eventName argument only fills the
            // "eventName" property.
            event.eventName = "Chat"
            event.properties.apply {
                if(eventLabel != null) putString("event_label", eventLabel)
                putString("event_action", action)
                // When the caller passes no category, this stores the default "CHAT".
                putString("event_category", eventCategory)
                putString("sportType", sportType)
                if(playerTeams != null) putString("playerTeams", playerTeams)
                if(eventName != null) putString("eventName", eventName)
                if(pageType != null) putString("pageType", pageType)
                putString("userID", userId)
                if(optionSelected != null) putString("optionSelected", optionSelected)
                if(selectedTab != null) putString("selectedTab", selectedTab)
                if(eventPosition != null) putString("eventPosition", eventPosition)
                if(matchType != null) putString("matchType", matchType)
            }
            return event
        }
    }
}
