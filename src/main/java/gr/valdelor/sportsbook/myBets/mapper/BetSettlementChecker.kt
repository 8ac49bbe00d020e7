/*
 * Companion helpers classify a settled bet from its final result string and the results of its
 * legs and selections. They need no instance and read only the BetDto they are given.
 */
package gr.valdelor.sportsbook.myBets.mapper

import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.enums.BetPartSettlementResult
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterBannerFactory
import gr.valdelor.sportsbook.helpers.BetslipAccaBonusSummaryHelper
import gr.valdelor.sportsbook.models.BetDto

class BetSettlementChecker(
    val accaBonusFormatHelper: BetslipAccaBonusSummaryHelper,
    val betBuilderBoosterFormatter: BetBuilderBoosterBannerFactory,
    val localConfiguration: LocalConfiguration,
) {

    companion object {
        /**
         * True for a win only when every leg also reports WON, or for a cashout only when the bet
         * settled itself. A WIN with any leg not WON gives false.
         */
        fun isWinOrSelfSettledCashout(betDto: BetDto): Boolean {
            val isWin = betDto.betFinalResult == BetFinalResult.WIN.resultString &&
                    betDto.legs.all { it.result == BetPartSettlementResult.WON.value }
            val isCashout = betDto.betFinalResult == BetFinalResult.CASHOUT.resultString && betDto.isSelfSettlement
            return isWin || isCashout
        }

        /**
         * Walks legs, then their items, then their selections lazily, and stops at the first VOID.
         * A bet with no selections at all counts as having no void legs.
         */
        fun hasNoVoidLegs(betDto: BetDto): Boolean {
            return betDto.legs.asSequence()
                .flatMap { it.legItems.asSequence() }
                .flatMap { it.selections.asSequence() }
                .all { it.result != BetPartSettlementResult.VOID.value }
        }
    }
}
