/*
 * Bundles the amounts, token and button data that the betslip footer renders, each defaulting to
 * an empty instance.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import common.composables.betslipToken.BetslipTokenState

data class BetslipFooterContainerState(
    val amountsData: BetslipAmountsData = BetslipAmountsData(),
    val tokenState: BetslipTokenState = BetslipTokenState(),
    val buttonData: BetslipFooterButtonData = BetslipFooterButtonData(),
)
