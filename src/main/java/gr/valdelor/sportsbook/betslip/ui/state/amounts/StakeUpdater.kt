/*
 * Acts as a function that replaces a stake with a new one rebuilt for a fixed amount, keeping the
 * old stake's input-enabled flag and bonus token type.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts

class StakeUpdater(
    private val holder: BetslipBetAmountsStateHolder,
    private val amount: Double,
) : (BetslipBetStake) -> BetslipBetStake {
    override fun invoke(currentStake: BetslipBetStake): BetslipBetStake {
        return holder.stakeFormatter.createStake(
            amount = amount,
            isInputEnabled = currentStake.isInputEnabled,
            tokenType = currentStake.tokenType,
        )
    }
}
