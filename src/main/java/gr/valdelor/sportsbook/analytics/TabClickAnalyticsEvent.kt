/*
 * Builds tab click analytics events from an AnalyticsEventDto. buildFromDto copies the DTO's name,
 * category, action, label, sport and page type into a new event, and adds the optional extras only
 * when they are given. sportTabClick builds a DTO from fixed strings and the tab data and passes
 * it on without extras.
 */
package gr.valdelor.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.AnalyticsEventDto

internal class TabClickAnalyticsEvent : AnalyticsEvent() {
    companion object TabClickFactory {
        /**
         * Builds an AnalyticsEvent from available DTO fields and optional extras.
         *
         * Placement:
         * - option -> clickOption
         * - title -> selectionName
         * - tab -> selectedTab
         * - route -> matchType
         */
        fun buildFromDto(
            dto: AnalyticsEventDto,
            option: String? = null,
            title: String? = null,
            tab: String? = null,
            route: String? = null
        ): TabClickAnalyticsEvent {
            val event = TabClickAnalyticsEvent()
            event.eventName = dto.analyticName
            val category = dto.category
            event.properties.apply {
                putString("event_category", category)
                putString("event_action", dto.action)
                putString("event_label", dto.label)
                putString("sportType", dto.sportName)
                if (title != null) putString("selectionName", title)
                if (option != null) putString("clickOption", option)
                // Among the DTO fields, only headerTitle is checked for null here; the others are
                // written as they come.
                dto.headerTitle?.let { putString("headerTitle", it) }
                putString("pageType", dto.pageType.fragmentName)
                if (tab != null) putString("selectedTab", tab)
                if (route != null) putString("matchType", route)
            }
            return event
        }

        fun sportTabClick(
            tabName: String,
            route: String?,
            pageType: AnalyticsPageType
        ): TabClickAnalyticsEvent {
            val dto = AnalyticsEventDto(
                "SportsbookTabClicks",
                "Sportsbook Tab Clicks",
                "Sport Segment Tab",
                tabName,
                null,
                route,
                pageType
            )

            // No extras are passed, so selectionName, clickOption, selectedTab and matchType are
            // not written on this path. The route reaches the event only through the DTO.
            return buildFromDto(dto)
        }
    }
}
