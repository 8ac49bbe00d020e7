package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PreEventAnalyticsEventTest {

    @Test
    fun aHomeCardClickIsAnAccaPreEventClickWithItsPositionCountedFromOne() {
        val event = PreEventAnalyticsEvent.Factory.createCardClickEvent(
            cardPosition = 0, cardName = "Weekend acca", cardType = "acca", eventId = 42L, matchName = "Derby",
            leagueName = "Super League", selectionId = "s9", sportType = "FOOT", pageType = "Home",
        )
        val values = event.properties.values

        assertEquals("PreEventClicks", event.eventName)
        assertEquals(
            listOf("Pre Event Clicks", AnalyticsPageType.HOME.fragmentName, "Super League", "Home"),
            listOf("event_category", "event_action", "event_label", "pageType").map { values[it] },
        )
        assertEquals(1, values["cardPosition"])
        assertEquals(listOf("ACCA", "Derby", "42", "s9"), listOf("headerTitle", "eventName", "eventId", "selectionId").map { values[it] })
        assertFalse(values.containsKey("matchType"))
    }
}
