/*
 * Carries the inputs for the footer amounts column; every field is nullable, and a null field
 * leaves its section out.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState

data class BetslipAmountsData(
    val flexBetState: FlexBetSelectionState?,
    val numberOfBetsText: String?,
    val taxData: BetslipTaxData?,
    val taxBackData: BetslipTaxBackData?,
    val offerData: BetslipOfferData?,
    val potentialReturnsExtraInfo: String?
)
