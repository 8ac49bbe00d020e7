/*
 * Builds the pre-event league click event from a LeagueEventClickAnalyticsData. The factory
 * destructures the data and writes a fixed category, action, page type, header title and option.
 * It adds the league, match type, tab, market and position fields only when they are non-null.
 */
package gr.valdelor.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * Analytics event for Pre-Event league clicks.
 *
 * Event structure:
 * - eventName: "PreEventClicks"
 * - event_category: "Pre Event Clicks"
 * - event_action: "League" (fixed value used in league screen context)
 */
internal class PreEventLeagueClickAnalytics : AnalyticsEvent() {

    companion object LeagueClickFactory {
        fun createPreEventLeagueClick(analyticsData: LeagueEventClickAnalyticsData): PreEventLeagueClickAnalytics {
            // Components follow the data class's declaration order. The two underscores skip
            // headerTitle and optionSelected, and literal values are written for those keys below
            // instead. Naming the first component menuEvent leaves eventName on the next line
            // referring to the event's own property.
            val (menuEvent, leagueName, sportType, selectedTab, _, _, eventPosition, matchType, leagueId, marketName) = analyticsData

            return PreEventLeagueClickAnalytics().apply {
                eventName = "PreEventClicks"

                properties.apply {
                    // Core event categorization
                    putString("event_category", "Pre Event Clicks")
                    putString("event_action", "League")
                    putString("event_label", leagueName)

                    // League-specific context
                    putString("sportType", sportType)
                    putString("pageType", "League Screen")
                    // The event name carried in the data goes under the event_name key, separate
                    // from the event's own eventName of "PreEventClicks".
                    putString("event_name", menuEvent)
                    leagueId?.let { putString("leagueId", it) }
                    matchType?.let { putString("matchType", it) }
                    selectedTab?.let { putString("selectedTab", it) }
                    marketName?.let { putString("marketName", it) }

                    // UI context
                    putString("headerTitle", "Upcoming Matches")
                    eventPosition?.let { putString("eventPosition", it) }
                    putString("optionSelected", "Main market")
                    leagueId?.let {
                        putString("leagueId",it)
                    }

                }
            }
        }
    }
}
