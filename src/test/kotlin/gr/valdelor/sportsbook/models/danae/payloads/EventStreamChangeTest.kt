package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An event's stream availability from a stream message. */
class EventStreamChangeTest {

    private fun event(id: Long) = DanaeLiveEvent(
        id, "A - B", 1, 0, true, 2L, null, mutableListOf(), null,
        "FOOT", 0L, 0, null, 1L, false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun message(eventId: Long, payload: EventStreamChange) = DanaeMessage(version = 2L, eventId = eventId, payload = payload)

    @Test
    fun aStreamTurnsOnAndAMissingFlagTurnsItOff() {
        val state = DanaeLiveEventState(event = event(1L))

        val on = EventStreamChange(isStreamingAvailable = true)
        on.handleEventMessage(message(1L, on), state)
        assertTrue(state.event!!.isStreamingAvailable)

        val missing = EventStreamChange(isStreamingAvailable = null)
        missing.handleEventMessage(message(1L, missing), state)
        assertFalse(state.event!!.isStreamingAvailable)
    }

    @Test
    fun inTheOverviewOnlyTheMessagesEventChanges() {
        val first = event(1L)
        val second = event(2L)
        val state = LiveOverviewState(
            mutableMapOf(1L to first, 2L to second), mutableMapOf(), mutableMapOf(), mutableMapOf(),
            Sports(mutableListOf(), mutableMapOf(), mutableMapOf()), 0L, mutableMapOf()
        )

        val on = EventStreamChange(isStreamingAvailable = true)
        on.handleMessage(message(2L, on), state)
        assertFalse(first.isStreamingAvailable)
        assertTrue(second.isStreamingAvailable)

        on.handleMessage(message(9L, on), state)
        assertEquals(setOf(1L, 2L), state.events.keys)
        assertFalse(first.isStreamingAvailable)
    }
}
