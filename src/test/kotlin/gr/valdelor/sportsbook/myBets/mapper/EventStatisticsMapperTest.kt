package gr.valdelor.sportsbook.myBets.mapper

import gr.valdelor.sportsbook.models.danae.EventStatistics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventStatisticsMapperTest {

    @Test
    fun theEventsOwnValueComesFirstThenTheTeamValueThenNothing() {
        val statistics = EventStatistics(
            eventStat = mapOf(1 to "7 corners"),
            teamStats = mapOf(1 to mapOf(10 to "3"), 2 to mapOf(10 to "2 cards")),
            playerStats = null,
        )

        assertEquals("7 corners", EventStatisticsMapper.resolveStatText(statistics, 1))
        assertEquals("2 cards", EventStatisticsMapper.resolveStatText(statistics, 2))
        assertNull(EventStatisticsMapper.resolveStatText(statistics, 3))
        assertEquals(
            "2 cards",
            EventStatisticsMapper.resolveStatText(EventStatistics(null, mapOf(2 to mapOf(10 to "2 cards")), null), 2)
        )
    }
}
