package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel

// Acca bonus callback used after selections were added by ids.
internal class AddToBetslipByIdsAccaHandler1(private val betSlip: BetSlip) : (AccaBonusResultModel?) -> Unit {

    /**
     * A null result is forwarded as is, so applyAccaBonusResult decides what no bonus means.
     */
    override fun invoke(accaResult: AccaBonusResultModel?) {
        betSlip.applyAccaBonusResult(accaResult)
    }
}
