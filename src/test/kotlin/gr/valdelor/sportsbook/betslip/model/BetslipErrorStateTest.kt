package gr.valdelor.sportsbook.betslip.model

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BetslipErrorStateTest {

    @Test
    fun theMinimumOddsErrorNamesTheMinimumOdds() {
        val text = BetslipErrorState.MinimumBetOdds(true, "1.50").text.resolve(RuntimeEnvironment.getApplication())
        assertTrue(text, text.contains("1.50"))
    }
}
