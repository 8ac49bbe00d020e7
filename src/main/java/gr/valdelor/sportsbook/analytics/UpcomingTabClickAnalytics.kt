/*
 * Builds the click event for the Upcoming sportsbook tab, with a fixed name, category, action and
 * page type, plus the caller's label, tab and sport.
 */
package gr.valdelor.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType

internal class UpcomingTabClickAnalytics : AnalyticsEvent() {


    companion object UpcomingTabFactory {
        fun createUpcomingTabClick(
            label: String,
            selectedTab: String,
            sportId: String,
            clickOption: String?,
            tabName: String?
        ): UpcomingTabClickAnalytics {
            return UpcomingTabClickAnalytics().apply {
                eventName = "SportsbookTabClicks"

                properties.apply {
                    putString("event_category", "Sportsbook Tab Clicks")
                    putString("pageType", AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
                    putString("event_action", "Upcoming")
                    // The sportId argument is stored under the sportType key.
                    putString("sportType", sportId)
                    putString("event_label", label)

                    putString("selectedTab", selectedTab)

                    // The keys cross over here: clickOption is written as optionSelected, while
                    // tabName is written as clickOption. Each one is skipped when null.
                    clickOption?.let { putString("optionSelected", clickOption) }
                    tabName?.let { putString("clickOption",tabName)}
                }
            }
        }
    }
}
