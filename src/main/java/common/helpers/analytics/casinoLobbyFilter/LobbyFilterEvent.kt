/*
 * Builds "Casino_Lobby_Filter" analytics events for the casino lobby filter. create sets the
 * category and action, and adds the label only when it has text. createWithFilters calls create
 * with the "Show Games" action. It then adds a "Filters" property that holds the selected filters
 * as JSON, grouped by section.
 */
package common.helpers.analytics.casinoLobbyFilter

import com.google.gson.Gson
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterSelectionOrigin
import com.selrinix.utils.primitives.hasText

class LobbyFilterEvent : AnalyticsEvent() {
    object LobbyFilterEventFactory {
        fun create(eventAction: String, eventLabel: String): LobbyFilterEvent =
            LobbyFilterEvent().apply {
                eventName = "Casino_Lobby_Filter"
                properties.apply {
                    putString("event_category", "Casino Lobby Filter")
                    putString("event_action", eventAction)
                    // A label without text is left out entirely rather than sent as an empty
                    // value.
                    if (eventLabel.hasText()) {
                        putString("event_label", eventLabel)
                    }
                }
            }

        /**
         * Filters are grouped by sectionId into lists of ids that keep the input order and any
         * duplicates, so filters a and b in section s give {"s":["a","b"]}.
         */
        fun createWithFilters(eventLabel: String, filters: List<Filter>): LobbyFilterEvent =
            create("Show Games", eventLabel).apply {
                properties.putString(
                    "Filters",
                    filters
                        .fold(mutableMapOf<String, MutableList<String>>()) { map, filter ->
                            map.getOrPut(filter.sectionId) { mutableListOf() }
                                .add(
                                    when (filter.selectionOrigin) {
                                        // Filters picked from the popular row get a "quick-"
                                        // prefix, while advanced and undefined ones keep the bare
                                        // id.
                                        FilterSelectionOrigin.POPULAR -> "quick-${filter.id}"
                                        FilterSelectionOrigin.ADVANCED,
                                        FilterSelectionOrigin.UNDEFINED -> filter.id
                                    }
                                )
                            map
                        }
                        .let { Gson().toJson(it) }
                )
            }
    }
}
