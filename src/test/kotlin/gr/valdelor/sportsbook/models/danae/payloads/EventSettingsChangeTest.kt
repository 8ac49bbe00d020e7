package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** An event's start time, order, suspension and go-live flag from a settings message. */
class EventSettingsChangeTest {

    private fun event(id: Long) = DanaeLiveEvent(
        id, "A - B", 1, 4, false, 2L, null, mutableListOf(), null,
        "FOOT", 1000L, 0, null, 1L, false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun message(eventId: Long, payload: EventSettingsChange) = DanaeMessage(version = 2L, eventId = eventId, payload = payload)

    private val DanaeLiveEvent.settings get() = listOf(startTime, displayOrder, isSuspended, willGoLive)

    @Test
    fun theEventTakesEverySettingAndMissingFlagsLiftIt() {
        val state = DanaeLiveEventState(event = event(1L))

        val suspended = EventSettingsChange(startTime = 5000L, displayOrder = 2, isSuspended = true, willGoLive = true)
        suspended.handleEventMessage(message(1L, suspended), state)
        assertEquals(listOf(5000L, 2, true, true), state.event!!.settings)

        // no suspension and no go-live flag sent: the event is no longer suspended nor going live
        val bare = EventSettingsChange(startTime = 6000L, displayOrder = 7, isSuspended = null, willGoLive = null)
        bare.handleEventMessage(message(1L, bare), state)
        assertEquals(listOf(6000L, 7, false, false), state.event!!.settings)
    }

    @Test
    fun inTheOverviewOnlyTheMessagesEventChanges() {
        val first = event(1L)
        val second = event(2L)
        val state = LiveOverviewState(
            mutableMapOf(1L to first, 2L to second), mutableMapOf(), mutableMapOf(), mutableMapOf(),
            Sports(mutableListOf(), mutableMapOf(), mutableMapOf()), 0L, mutableMapOf()
        )

        val change = EventSettingsChange(startTime = 5000L, displayOrder = 1, isSuspended = true, willGoLive = false)
        change.handleMessage(message(1L, change), state)
        assertEquals(listOf(5000L, 1, true, false), first.settings)
        assertEquals(listOf(1000L, 4, false, false), second.settings)

        change.handleMessage(message(9L, change), state)
        assertEquals(setOf(1L, 2L), state.events.keys)
    }
}
