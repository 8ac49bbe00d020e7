/*
 * Pairs a bet's state with its betslip and looks up that bet's legs from the betslip.
 */
package gr.valdelor.sportsbook.models.betslip

import gr.valdelor.sportsbook.viewModels.BetslipBetState
import gr.valdelor.sportsbook.viewModels.BetslipLegState
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

data class BetslipBetToValidate (val betVM: BetslipBetState, val betslip: BetslipViewModel) {
    /**
     * Evaluated once, when the object is constructed.
     */
    val betParts: List<BetslipLegState> = betslip.getLegsForBet(betVM)
}
