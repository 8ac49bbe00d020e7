package common.helpers.analytics.casinoLobbyFilter

import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterSelectionOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LobbyFilterEventTest {

    private fun filter(id: String, section: String, origin: FilterSelectionOrigin) = Filter(id, id, true, section, id, origin)

    @Test
    fun aFilterEventLeavesOutALabelWithoutText() {
        val event = LobbyFilterEvent.LobbyFilterEventFactory.create("Quick Filter", "  ")

        assertEquals("Casino_Lobby_Filter", event.eventName)
        assertEquals(mapOf("event_category" to "Casino Lobby Filter", "event_action" to "Quick Filter"), event.properties.values)
    }

    @Test
    fun theShownFiltersAreGroupedBySectionWithQuickOnesPrefixed() {
        val event = LobbyFilterEvent.LobbyFilterEventFactory.createWithFilters(
            "Lobby",
            listOf(
                filter("megaways", "features", FilterSelectionOrigin.POPULAR),
                filter("jackpot", "features", FilterSelectionOrigin.ADVANCED),
                filter("pragmatic", "providers", FilterSelectionOrigin.UNDEFINED),
            ),
        )

        assertEquals(
            mapOf(
                "event_category" to "Casino Lobby Filter",
                "event_action" to "Show Games",
                "event_label" to "Lobby",
                "Filters" to """{"features":["quick-megaways","jackpot"],"providers":["pragmatic"]}""",
            ),
            event.properties.values,
        )
    }
}
