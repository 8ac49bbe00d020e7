package gr.valdelor.sportsbook.betslip.ui.content.stake

import com.selrinix.sportsbook.betslip.model.BetslipQuickStake
import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BetslipKeyboardDataTest {

    private val five = BetslipQuickStake("5", 5.0)
    private val ten = BetslipQuickStake("10", 10.0)
    private val twenty = BetslipQuickStake("20", 20.0)

    @Test
    fun theQuickStakeButtonsAreTheFirstTwoStakesAndTheThirdOnlyWhenGiven() {
        assertEquals(listOf(five, ten, twenty), BetslipKeyboardData(BetslipQuickStakesList(five, ten, twenty)).quickStakeButtons)
        assertEquals(listOf(five, ten), BetslipKeyboardData(BetslipQuickStakesList(five, ten, null)).quickStakeButtons)
        assertTrue(BetslipKeyboardData(null, isMaxButtonEnabled = true).quickStakeButtons.isEmpty())
    }

    @Test
    fun theKeyboardIsEnabledByQuickStakesOrTheMaxButtonAndDisabledWithNeither() {
        assertTrue(BetslipKeyboardData(BetslipQuickStakesList(five, ten, null)).isEnabled)
        assertTrue(BetslipKeyboardData(null, isMaxButtonEnabled = true).isEnabled)
        assertFalse(BetslipKeyboardData().isEnabled)
    }
}
