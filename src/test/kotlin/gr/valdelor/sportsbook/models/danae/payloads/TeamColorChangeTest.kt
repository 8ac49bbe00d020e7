package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live teams' colours (jerseys and score board) from a team colour message. */
class TeamColorChangeTest {

    private fun event() = DanaeLiveEvent(
        1L, "A - B", 1, 0, true, 2L, null, mutableListOf(),
        listOf(Participant(isHome = true, name = "A", color = "#111111"), Participant(isHome = false, name = "B", color = "#222222")),
        "FOOT", 0L, 0, null, 1L, false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun message(payload: TeamColorChange) = DanaeMessage(version = 2L, eventId = 1L, payload = payload)

    private val DanaeLiveEvent.colours get() = participants!!.map { it.color }

    @Test
    fun eachSideTakesTheColourSentForIt() {
        val state = DanaeLiveEventState(event = event())

        val payload = TeamColorChange(listOf(Participant(isHome = false, color = "#0000ff"), Participant(isHome = true, color = "#ff0000")))
        payload.handleEventMessage(message(payload), state)

        assertEquals(listOf("#ff0000", "#0000ff"), state.event!!.colours)

        // a side the message leaves out loses its colour
        val homeOnly = TeamColorChange(listOf(Participant(isHome = true, color = "#00ff00")))
        homeOnly.handleEventMessage(message(homeOnly), state)

        assertEquals(listOf("#00ff00", null), state.event!!.colours)
    }

    @Test
    fun noTeamsClearTheColoursInTheOverview() {
        val event = event()
        val state = LiveOverviewState(
            mutableMapOf(1L to event), mutableMapOf(), mutableMapOf(), mutableMapOf(),
            Sports(mutableListOf(), mutableMapOf(), mutableMapOf()), 0L, mutableMapOf()
        )

        val payload = TeamColorChange(emptyList())
        payload.handleMessage(message(payload), state)

        assertEquals(listOf(null, null), event.colours)
    }
}
