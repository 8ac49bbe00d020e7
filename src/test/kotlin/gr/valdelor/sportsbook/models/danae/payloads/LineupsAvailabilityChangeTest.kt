package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** The overview event's line-ups availability from a line-ups message. */
class LineupsAvailabilityChangeTest {

    private fun event(id: Long) = DanaeLiveEvent(
        id, "A - B", 1, 0, true, 2L, null, mutableListOf(), null,
        "FOOT", 0L, 0, null, 1L, false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun message(eventId: Long, payload: LineupsAvailabilityChange) = DanaeMessage(version = 2L, eventId = eventId, payload = payload)

    @Test
    fun theMessagesEventTakesTheFlagAndAMissingOneTurnsItOff() {
        val first = event(1L)
        val second = event(2L)
        val state = LiveOverviewState(
            mutableMapOf(1L to first, 2L to second), mutableMapOf(), mutableMapOf(), mutableMapOf(),
            Sports(mutableListOf(), mutableMapOf(), mutableMapOf()), 0L, mutableMapOf()
        )

        val available = LineupsAvailabilityChange(hasLineupsAvailability = true)
        available.handleMessage(message(1L, available), state)
        assertEquals(true, first.hasLineupsAvailability)
        assertEquals(false, second.hasLineupsAvailability)

        // a missing flag is stored as false, not as unknown
        val missing = LineupsAvailabilityChange(hasLineupsAvailability = null)
        missing.handleMessage(message(1L, missing), state)
        assertEquals(false, first.hasLineupsAvailability)

        // an event the overview does not hold is not added
        available.handleMessage(message(9L, available), state)
        assertEquals(setOf(1L, 2L), state.events.keys)
        assertEquals(false, second.hasLineupsAvailability)
    }
}
