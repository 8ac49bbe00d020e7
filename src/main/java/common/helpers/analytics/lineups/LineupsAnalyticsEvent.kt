/*
 * Builds lineups analytics events through public factory methods that all start from one private
 * base builder. The base sets the name and the category to the same literal and stores the action
 * and the sport type. It adds the label, page type and selected option only when they are not
 * null. Each public method then adds its own keys through apply, so the four differ only in those
 * extra keys and in which base fields they pass.
 */
package common.helpers.analytics.lineups

import com.selrinix.analytics.model.AnalyticsEvent

class LineupsAnalyticsEvent : AnalyticsEvent() {

    companion object Factory {
        fun createMarketEvent(
            sportType: String?,
            marketName: String,
            marketSubCategory: String,
            matchType: String,
            eventAction: String,
            optionSelected: String? = null,
            pageType: String? = null
        ): LineupsAnalyticsEvent {
            // No label is passed, so market events never carry an event_label key.
            return createBaseEvent(
                eventAction = eventAction,
                sportType = sportType,
                optionSelected =  optionSelected,
                pageType = pageType
            ).apply{
                properties.putString("marketName", marketName)
                properties.putString("marketSubcategory", marketSubCategory)
                // selectionName is written explicitly as null, unlike the let-guarded keys, which
                // are skipped when null.
                properties.putString("selectionName", null)
                properties.putString("matchType", matchType)
            }
        }

        fun createMatchTypeEvent(
            sportType: String?,
            matchType: String,
            eventLabel:String?,
            eventAction: String,
            pageType: String? = null
        ): LineupsAnalyticsEvent {
            return createBaseEvent(
                eventAction = eventAction,
                eventLabel = eventLabel,
                sportType = sportType,
                pageType = pageType
            ).apply {
                properties.putString("matchType", matchType)
            }
        }

        fun createMarketSubCategoryEvent(
            sportType: String?,
            marketSubCategory: String,
            matchType: String,
            marketName: String? = null,
            eventAction: String,
            optionSelected: String? = null,
            pageType: String? = null
        ): LineupsAnalyticsEvent {
            // The subcategory also serves as the event label.
            return createBaseEvent(
                eventAction = eventAction,
                eventLabel = marketSubCategory,
                sportType = sportType,
                optionSelected =  optionSelected,
                pageType = pageType
            ).apply {
                properties.putString("matchType", matchType)
                // marketName is optional here and added only when present, whereas
                // createMarketEvent always writes it.
                marketName?.let { properties.putString("marketName", it) }
            }
        }

        private fun createBaseEvent(
            eventAction: String,
            eventLabel: String?= null,
            sportType: String?,
            optionSelected: String? = null,
            pageType: String? = null
        ): LineupsAnalyticsEvent {

            return LineupsAnalyticsEvent().apply {
                eventName = "Lineups"
                properties.putString("event_action", eventAction)
                properties.putString("event_category", "Lineups")
                // sportType is written even when it is null, unlike the label, page type and
                // option below.
                properties.putString("sportType", sportType)
                eventLabel?.let { properties.putString("event_label", it) }
                pageType?.let { properties.putString("pageType", it) }
                optionSelected?.let { properties.putString("optionSelected", it) }
            }
        }

        fun createJerseyIconEvent(
            sportType: String?,
            matchType: String,
            eventLabel:String?,
            optionSelected: String? = null,
            selectedTab: String? = null,
            eventName: String? = null,
            eventPosition: String? = null,
            clickOption: String? = null,
            isEventLive: Boolean? = null
        ): LineupsAnalyticsEvent {
            // The action is fixed to Jersey Icon, and eventLabel is passed as both the label and
            // the page type, so a null label leaves out both keys.
            return createBaseEvent(
                eventAction = "Jersey Icon",
                sportType = sportType,
                optionSelected =  optionSelected,
                eventLabel = eventLabel,
                pageType = eventLabel
            ).apply {
                properties.putString("matchType", matchType)
                selectedTab?.let { properties.putString("selectedTab", it) }
                // Here the eventName parameter shadows the event's property, so it is stored as a
                // property key and the event name stays Lineups.
                eventName?.let { properties.putString("eventName", it) }
                eventPosition?.let { properties.putString("eventPosition", it) }
                clickOption?.let { properties.putString("clickOption", it) }
                // True is stored as yes and false as no; null adds no key.
                isEventLive?.let { properties.putString("isEventLive", if (it) "yes" else "no") }
            }
        }
    }
}
