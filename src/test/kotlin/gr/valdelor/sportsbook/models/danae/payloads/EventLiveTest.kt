package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** An event's live and ended flags from a live-state message. */
class EventLiveTest {

    private fun event(id: Long) = DanaeLiveEvent(
        id, "A - B", 1, 0, false, 2L, null, mutableListOf(), null,
        "FOOT", 0L, 0, null, 1L, false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun message(eventId: Long, payload: EventLive) = DanaeMessage(version = 2L, eventId = eventId, payload = payload)

    private val DanaeLiveEvent.flags get() = isLive to isEnded

    @Test
    fun theEventTakesBothFlagsAndAMissingFlagTurnsOff() {
        val state = DanaeLiveEventState(event = event(1L))

        val live = EventLive(isLive = true, isEnded = false)
        live.handleEventMessage(message(1L, live), state)
        assertEquals(true to false, state.event!!.flags)

        val ended = EventLive(isLive = false, isEnded = true)
        ended.handleEventMessage(message(1L, ended), state)
        assertEquals(false to true, state.event!!.flags)

        // a message without the flags does not leave them as they were
        state.event!!.isLive = true
        val empty = EventLive(isLive = null, isEnded = null)
        empty.handleEventMessage(message(1L, empty), state)
        assertEquals(false to false, state.event!!.flags)
    }

    @Test
    fun inTheOverviewOnlyTheMessagesEventChanges() {
        val first = event(1L)
        val second = event(2L)
        val state = LiveOverviewState(
            mutableMapOf(1L to first, 2L to second), mutableMapOf(), mutableMapOf(), mutableMapOf(),
            Sports(mutableListOf(), mutableMapOf(), mutableMapOf()), 0L, mutableMapOf()
        )

        val live = EventLive(isLive = true, isEnded = true)
        live.handleMessage(message(2L, live), state)
        assertEquals(false to false, first.flags)
        assertEquals(true to true, second.flags)

        // an event the overview does not hold is not added and nothing changes
        live.handleMessage(message(9L, live), state)
        assertEquals(setOf(1L, 2L), state.events.keys)
        assertEquals(false to false, first.flags)
    }
}
