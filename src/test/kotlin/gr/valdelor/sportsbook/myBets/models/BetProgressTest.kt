package gr.valdelor.sportsbook.myBets.models

import org.junit.Assert.assertEquals
import org.junit.Test

class BetProgressTest {

    @Test
    fun progressIsFulfilledFromTheWholeOnwards() {
        assertEquals(
            listOf(false, true, true),
            listOf(BetProgress.Neutral(0.99f), BetProgress.Neutral(1f), BetProgress.Negative(1.2f)).map { it.isFulfilled },
        )
    }

    @Test
    fun positiveProgressIsFulfilledOnlyWhenItsFlagSaysSo() {
        assertEquals(true, BetProgress.Positive(1f, true).isFulfilled)
        assertEquals(false, BetProgress.Positive(1f, false).isFulfilled)
        assertEquals(false, BetProgress.Positive(0.5f, true).isFulfilled)
    }
}
