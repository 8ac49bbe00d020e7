package gr.valdelor.sportsbook.analytics

import common.helpers.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MarketBlockAnalyticsBuilderTest {

    @Test
    fun liveBlockSetsLiveActionAndSkipsNullFields() {
        val tracker = AnalyticsTracker(null)
        MarketBlockAnalyticsBuilder(null, "m1", "Match Result", "football", "event", null, "Main", true)(tracker)
        val values = tracker.model.properties.values
        assertEquals("Live_Market_Block", values["event_action"])
        assertEquals("Live Event Market Block", values["event_label"])
        assertEquals("m1", values["marketId"])
        assertEquals("Match Result", values["marketName"])
        assertEquals("Main", values["selectedTab"])
        assertFalse(values.containsKey("sectionName"))
        assertFalse(values.containsKey("cardPosition"))
    }

    @Test
    fun preEventBlockStoresCardPositionAndSection() {
        val tracker = AnalyticsTracker(null)
        MarketBlockAnalyticsBuilder(2, "m1", "Match Result", "football", "event", "Top", null, false)(tracker)
        val values = tracker.model.properties.values
        assertEquals("Pre_Event_Market_Block", values["event_action"])
        assertEquals("Pre Event Market Block", values["event_label"])
        assertEquals("Top", values["sectionName"])
        assertEquals(2, values["cardPosition"])
    }
}
