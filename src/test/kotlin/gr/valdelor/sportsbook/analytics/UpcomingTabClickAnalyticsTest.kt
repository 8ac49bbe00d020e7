package gr.valdelor.sportsbook.analytics

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class UpcomingTabClickAnalyticsTest {

    @Test
    fun anUpcomingTabClickCarriesItsSportAndTabAndOnlyTheGivenOptions() {
        val event = UpcomingTabClickAnalytics.createUpcomingTabClick(
            label = "Today",
            selectedTab = "Calendar",
            sportId = "FOOT",
            clickOption = "Sort by time",
            tabName = "Main",
        )
        val values = event.properties.values
        assertEquals("SportsbookTabClicks", event.eventName)
        assertEquals("Sportsbook Tab Clicks", values["event_category"])
        assertEquals("Upcoming", values["event_action"])
        assertEquals(AnalyticsPageType.SPORTS_UPCOMING.fragmentName, values["pageType"])
        assertEquals("FOOT", values["sportType"])
        assertEquals("Today", values["event_label"])
        assertEquals("Calendar", values["selectedTab"])
        assertEquals("Sort by time", values["optionSelected"])
        assertEquals("Main", values["clickOption"])

        val bare = UpcomingTabClickAnalytics.createUpcomingTabClick("Today", "Calendar", "FOOT", null, null).properties.values
        assertFalse(bare.containsKey("optionSelected"))
        assertFalse(bare.containsKey("clickOption"))
        assertEquals("Calendar", bare["selectedTab"])
    }
}
