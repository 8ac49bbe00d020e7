/*
 * Bundles the bets to share with the accumulator bonus and bet builder booster results, either of
 * which may be null.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult

data class ShareBetslipData(val bets: List<BetDto>, val accaBonusResult: AccaBonusResultModel?, val betBuilderBoosterResult: BetBuilderBoosterResult?)
