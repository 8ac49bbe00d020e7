package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.EventStatistics
import org.junit.Assert.assertEquals
import org.junit.Test

class EventStatisticsChangeTest {

    private fun event(statistics: EventStatistics) = DanaeLiveEvent(
        1L, "A - B", 1, 0, true, 2L, null, mutableListOf(), null, "FOOT", 0L, 0, null, 0L, false,
        false, false, false, false, 3L, false, false, false, false, null, statistics = statistics
    )

    @Test
    fun updateKeepsUnchangedStatsAndMergesTeamsPerStat() {
        val state = DanaeLiveEventState(
            event = event(
                EventStatistics(
                    eventStat = mapOf(1 to "10", 2 to "20"),
                    teamStats = mapOf(7 to mapOf(1 to "a", 2 to "b")),
                    playerStats = null,
                )
            )
        )
        val change = EventStatisticsChange(
            eventStats = mapOf(2 to "21"),
            teamStats = mapOf(7 to mapOf(2 to "c"), 8 to mapOf(1 to "d")),
            playerStats = mapOf(99 to mapOf(5 to "1")),
            playersH2H = null,
        )

        change.handleEventMessage(DanaeMessage(eventId = 1L, payload = change), state)

        val stats = state.event!!.statistics!!
        assertEquals(mapOf(1 to "10", 2 to "21"), stats.eventStat)
        assertEquals(mapOf(7 to mapOf(1 to "a", 2 to "c"), 8 to mapOf(1 to "d")), stats.teamStats)
        assertEquals(mapOf(99 to mapOf(5 to "1")), stats.playerStats)
        assertEquals(emptyMap<Int, Map<Long, String>>(), stats.playersH2H)
    }
}
