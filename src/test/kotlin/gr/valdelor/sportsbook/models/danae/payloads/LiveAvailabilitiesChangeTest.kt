package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto
import com.selrinix.sportsbook.network.model.LiveAvailabilityChangeDto
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The live availabilities merged with a change: its entries in, events no longer live out. */
class LiveAvailabilitiesChangeTest {

    private fun entry(eventId: Int, leagueId: Int) = LiveAvailabilityChangeDto(eventId, "FOOT", leagueId, null, null, null)

    @Test
    fun theChangesEntriesReplaceOrJoinAndEventsOutOfTheListGo() {
        val stored = LiveAvailabilitiesDto(
            version = 4L,
            liveEventIds = listOf(1, 2, 3),
            liveEvents = mapOf("1" to entry(1, 10), "2" to entry(2, 20), "3" to entry(3, 30))
        )
        val newThree = entry(3, 31)
        val change = LiveAvailabilitiesChange(
            version = 5L,
            liveEventIds = listOf(1, 3, 4),
            // 5 is sent but is not among the live event ids
            liveEvents = mapOf("3" to newThree, "4" to entry(4, 40), "5" to entry(5, 50))
        )

        val result = change.handleAvailabilitiesMessage(DanaeMessage(payload = change), stored)

        assertEquals(setOf("1", "3", "4"), result.liveEvents.keys)
        assertSame(newThree, result.liveEvents["3"])
        assertEquals(10, result.liveEvents["1"]!!.leagueId)
        assertEquals(listOf(1, 3, 4), result.liveEventIds)
        // the stored availabilities are left as they were
        assertEquals(setOf("1", "2", "3"), stored.liveEvents.keys)
        assertEquals(30, stored.liveEvents["3"]!!.leagueId)
    }
}
