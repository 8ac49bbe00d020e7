/*
 * Builds the share payload for the current betslip and reports the outcome through callbacks. Each
 * invoke ends in exactly one of onFailure or onSuccess unless a call throws.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.betslip.ui.state.BetBuilderBoosterState
import gr.valdelor.sportsbook.helpers.buildBetDtos
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto

internal class ShareBetslipDataLambda(
    private val viewModel: BetslipViewModel,
    private val onFailure: () -> Unit,
    private val betBuilderBoosterState: BetBuilderBoosterState?,
    private val onSuccess: (ShareBetslipData) -> Unit,
) {
    suspend operator fun invoke() {
        // Legs of type 1 are only shareable when they hold more than one item
        val selectedLegs =
            viewModel.legs.map { it.betslipLeg }.filter { it.legType == 1 && (it.legItems?.size ?: 0) > 1 || it.legType != 1 }
        if (selectedLegs.isEmpty()) {
            onFailure()
            return
        }
        // Picks the first single-line bet whose betPartsTag, split on "|", contains every selected
        // leg id; a tag of "a|b|c" matches legs a and b. With no match, an empty bet state is used
        // instead.
        val shareBet =
            viewModel.getSingleLineBets().find { betslipBetState ->
                betslipBetState?.bet?.betPartsTag?.split("|")?.let {
                    it.containsAll(selectedLegs.map { leg -> leg.legId })
                } ?: false
            } ?: BetslipBetState(BetslipBetDto(), null, viewModel.resourceProvider)
        // A null helper leaves bets null, which sends the call to onFailure below.
        val bets = viewModel.helper?.let { buildBetDtos(shareBet.bet, selectedLegs, null, shareBet.bet.betTypeName, it, null) }

        if (bets.isNullOrEmpty()) {
            onFailure()
            return
        }
        // A booster result is shared only when exactly one leg has a booster entry; otherwise null
        // is passed.
        val betBuilderBoosterResult = betBuilderBoosterState?.takeIf { it.betBetBuilderBoosterPerLeg.size == 1 }?.betBuilderBoosterResult

        onSuccess(ShareBetslipData(bets, viewModel.accaBonusResult, betBuilderBoosterResult))
    }
}
