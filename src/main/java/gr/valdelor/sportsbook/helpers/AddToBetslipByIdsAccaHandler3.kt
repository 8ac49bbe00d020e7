package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel

// Acca bonus callback used after selections were added by ids.
internal class AddToBetslipByIdsAccaHandler3(private val betSlip: BetSlip) : (AccaBonusResultModel?) -> Unit {

    /**
     * Same behaviour as the first acca handler: a null result is forwarded unchanged to
     * applyAccaBonusResult.
     */
    override fun invoke(accaResult: AccaBonusResultModel?) {
        betSlip.applyAccaBonusResult(accaResult)
    }
}
