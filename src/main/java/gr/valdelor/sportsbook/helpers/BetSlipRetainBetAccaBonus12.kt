/*
 * Callback object that hands every received acca bonus result straight to the slip's
 * applyAccaBonusResult.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel

internal class BetSlipRetainBetAccaBonus12(
    private val slip: BetSlip
) : (AccaBonusResultModel) -> Unit {
    override fun invoke(model: AccaBonusResultModel) {
        slip.applyAccaBonusResult(model)
    }
}
