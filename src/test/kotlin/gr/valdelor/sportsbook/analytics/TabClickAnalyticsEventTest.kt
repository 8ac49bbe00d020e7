package gr.valdelor.sportsbook.analytics

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.AnalyticsEventDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TabClickAnalyticsEventTest {

    private val dto = AnalyticsEventDto("Clicks", "Category", "Action", "Label", "Header", "FOOT", AnalyticsPageType.SPORTS_HIGHLIGHTS)

    @Test
    fun theExtrasGoUnderTheirOwnKeysAndAreLeftOutWhenMissing() {
        val event = TabClickAnalyticsEvent.buildFromDto(dto, option = "opt", title = "Title", tab = "tab", route = "live")
        val values = event.properties.values
        assertEquals("Clicks", event.eventName)
        assertEquals("opt", values["clickOption"])
        assertEquals("Title", values["selectionName"])
        assertEquals("tab", values["selectedTab"])
        assertEquals("live", values["matchType"])
        assertEquals("Header", values["headerTitle"])
        assertEquals("FOOT", values["sportType"])
        assertEquals(AnalyticsPageType.SPORTS_HIGHLIGHTS.fragmentName, values["pageType"])

        val bare = TabClickAnalyticsEvent.buildFromDto(dto.copy(headerTitle = null)).properties.values
        listOf("clickOption", "selectionName", "selectedTab", "matchType", "headerTitle").forEach {
            assertFalse(it, bare.containsKey(it))
        }
        assertEquals("Label", bare["event_label"])
    }

    @Test
    fun aSportTabClickIsASegmentTabClickLabelledWithTheTabAndItsRouteAsTheSport() {
        val event = TabClickAnalyticsEvent.sportTabClick("Football", "FOOT", AnalyticsPageType.SPORTS_HIGHLIGHTS)
        val values = event.properties.values
        assertEquals("SportsbookTabClicks", event.eventName)
        assertEquals("Sportsbook Tab Clicks", values["event_category"])
        assertEquals("Sport Segment Tab", values["event_action"])
        assertEquals("Football", values["event_label"])
        assertEquals("FOOT", values["sportType"])
        assertFalse(values.containsKey("headerTitle"))
        assertFalse(values.containsKey("matchType"))
    }
}
