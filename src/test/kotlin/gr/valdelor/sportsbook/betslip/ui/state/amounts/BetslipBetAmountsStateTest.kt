package gr.valdelor.sportsbook.betslip.ui.state.amounts

import org.junit.Assert.assertSame
import org.junit.Test

// The betslip's stake field per bet: BetslipScreenView and the collapsed betslip read the shown
// stake through stakeFor.
class BetslipBetAmountsStateTest {

    private val typed = BetslipBetStake(rawInput = "5", text = "5,00", amount = 5.0)
    private val stored = BetslipBetStake(rawInput = "2", text = "2,00", amount = 2.0)
    private val otherBet = BetslipBetStake(rawInput = "9", text = "9,00", amount = 9.0)
    private val default = BetslipBetStake(rawInput = "0", text = "0,00", amount = 0.0)

    @Test
    fun aStakeBeingTypedIsShownOverTheBetsStoredStake() {
        val state = BetslipBetAmountsState(
            stakesPerBetId = mapOf("bet" to stored),
            activeBets = mapOf("bet" to typed),
            defaultStake = default,
        )

        assertSame(typed, state.stakeFor("bet"))
    }

    @Test
    fun withNothingTypedForItABetShowsItsStoredStakeAndNotAnotherBetsTypedOne() {
        val state = BetslipBetAmountsState(
            stakesPerBetId = mapOf("bet" to stored),
            activeBets = mapOf("other" to otherBet),
            defaultStake = default,
        )

        assertSame(stored, state.stakeFor("bet"))
    }

    @Test
    fun aBetWithNoStakeShowsTheDefaultStake() {
        val state = BetslipBetAmountsState(
            stakesPerBetId = mapOf("other" to stored),
            activeBets = mapOf("other" to otherBet),
            defaultStake = default,
        )

        assertSame(default, state.stakeFor("bet"))
    }
}
