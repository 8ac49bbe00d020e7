/*
 * Builds the click event for a special bets card on the league page. The factory writes a fixed
 * category, action, header title and page type, and adds the nullable context fields only when
 * they are set. isHot chooses the tab and the label.
 */
package gr.valdelor.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType

internal class SpecialBetsCardAnalytics : AnalyticsEvent() {
    companion object BetsCardFactory {
        fun createBetsCardClick(
            sportType: String?,
            isHot: Boolean,
            leagueId: String?,
            matchType: String?,
            marketName: String?,
            selectionName: String?,
            entryPoint: String? = null,
            eventPosition: String?
        ): SpecialBetsCardAnalytics {
            return SpecialBetsCardAnalytics().apply {
                eventName = "BetsCards"

                properties.apply {
                    // Core event categorization
                    putString("event_category", "BetsCards")
                    putString("event_action", "Bets Card Click")
                    putString("headerTitle", "Special Bets")

                    // Page context
                    putString("pageType", AnalyticsPageType.LEAGUE.fragmentName)
                    sportType?.let { putString("sportType", it) }
                    marketName?.let { putString("marketName", it) }
                    selectionName?.let { putString("selectionName", it) }

                    // A null entryPoint is recorded as "Manual", so clickOption is present on
                    // every event.
                    putString("clickOption", entryPoint ?: "Manual")
                    eventPosition?.let{putString("eventPosition",it)}
                    leagueId?.let { putString("leagueId", it) }
                    matchType?.let { putString("matchType", it) }

                    // Selected tab and label depend on hot status
                    if (isHot) {
                        putString("selectedTab", "hot")
                        putString("event_label", "League")
                    } else {
                        putString("event_label", "Highlights")
                    }
                }
            }
        }
    }
}
