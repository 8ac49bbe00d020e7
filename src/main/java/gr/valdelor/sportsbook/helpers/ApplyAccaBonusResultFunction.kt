/*
 * Wraps a BetSlip as a function value, so each call hands the AccaBonusResultModel to its
 * applyAccaBonusResult.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel

/**

 * ```kotlin

 * val fn = ApplyAccaBonusResultFunction(receiver)

 * fn(model)

 * ```

 */

internal class ApplyAccaBonusResultFunction(

    private val receiver: BetSlip

) : (AccaBonusResultModel) -> Unit {

    override fun invoke(p1: AccaBonusResultModel) =

        receiver.applyAccaBonusResult(p1)

}
