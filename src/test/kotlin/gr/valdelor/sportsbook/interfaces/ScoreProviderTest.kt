package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.models.HomeAwayDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScoreProviderTest {

    // The live set-sport events give their periods this way; they wait outside the build.
    private class Periods(private val periods: List<Pair<String, String>>?) : ScoreProvider {
        override fun getAllPeriodsScore() = periods?.mapTo(ArrayList()) { (home, away) -> HomeAwayDto(home, away) }
        override fun getTotalNumberOfSets() = periods?.size ?: 0
        override fun getCurrentScore(): HomeAwayDto? = null
    }

    @Test
    fun theFinishedSetsAreCountedPerSideBeforeTheSetInPlay() {
        // 25-20 and 18-25 finished, a tied 25-25 counts for away, 10-8 in play
        val score = Periods(listOf("25" to "20", "18" to "25", "25" to "25", "10" to "8")).getAdvancedScore()

        assertEquals(listOf(HomeAwayDto("1", "2"), HomeAwayDto("10", "8")), score)
    }

    @Test
    fun oneSetIsOnlyTheSetInPlayAndNoPeriodsGiveNoScore() {
        assertEquals(listOf(HomeAwayDto(), HomeAwayDto("3", "5")), Periods(listOf("3" to "5")).getAdvancedScore())
        assertEquals(listOf(HomeAwayDto(), HomeAwayDto("0", "0")), Periods(emptyList()).getAdvancedScore())
        assertNull(Periods(null).getAdvancedScore())
    }
}
