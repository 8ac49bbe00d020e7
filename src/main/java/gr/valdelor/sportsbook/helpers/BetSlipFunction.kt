/*
 * Packs two unrelated callbacks behind one Function1, picked by fallback: 0 casts del to BetSlip
 * and the argument to VolleyError, and any other value casts del to BetslipToBetMapper and the
 * argument to BetslipLegDto. del and callback must match the branch, or the casts throw
 * ClassCastException.
 */
package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.FlexBetDataDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

class BetSlipFunction(val del: Any, val callback: Any, val fallback: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (fallback) {
            0 -> {
                val self = (del as BetSlip)
                val callback = (callback as (Boolean) -> Unit)
                val error = p1 as VolleyError
                // The betslip operation is finished before the callback receives false.
                self.finishBetslipOperation()
                callback(false)
                Unit
            }

            else -> {
                val self = (del as BetslipToBetMapper)
                val betslipMeta = (callback as FlexBetDataDto)
                val betslipLeg = p1 as BetslipLegDto
                self.flexBetEvaluator.evaluate(
                    betslipLeg.marketTypeId,
                    betslipLeg.leagueId,
                    betslipLeg.zoneId,
                    betslipLeg.selectionPrice,
                    betslipLeg.isLive,
                    betslipLeg.legType == 0,
                    betslipMeta,
                    0L
                )
            }
        }
    }
}
