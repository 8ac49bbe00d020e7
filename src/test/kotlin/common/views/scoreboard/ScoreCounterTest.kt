package common.views.scoreboard

import org.junit.Assert.assertEquals
import org.junit.Test

class ScoreCounterTest {

    @Test
    fun finishedSetsAreCountedByTheirWinnerAndTheSetInPlayIsNot() {
        // 6-4, 3-6 and 6-1 are over; the fourth set, 2-1, is still being played.
        assertEquals("2" to "1", countHomeAndAwayWins(listOf("6", "3", "6", "2"), listOf("4", "6", "1", "1")))
        // Only the first set, in play: nothing is won yet.
        assertEquals("0" to "0", countHomeAndAwayWins(listOf("5"), listOf("3")))
    }

    @Test
    fun aSetWithoutScoresOrWithoutAStartedNextSetIsNotCounted() {
        // The second set has no scores yet, so the first one is not counted either.
        assertEquals("0" to "0", countHomeAndAwayWins(listOf("6", "", ""), listOf("4", "", "")))
        // A set without an away score is left out; the set after it still counts.
        assertEquals("0" to "1", countHomeAndAwayWins(listOf("6", "4", "1"), listOf("", "6", "0")))
    }
}
