package gr.valdelor.sportsbook.betslip.ui.state

import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString

/**
 * Data class holding all state related to Bet Builder booster functionality.
 */
data class BetBuilderBoosterState(
    /** Map of leg id to booster UI data. */
    val betBetBuilderBoosterPerLeg: Map<String, BetBuilderBoosterUiModel>,
    /** Formatted booster result. */
    val betBuilderBoosterResultFormatted: BetBonusOfferResultString?,
    /** Booster result object. */
    val betBuilderBoosterResult: BetBuilderBoosterResult?
)
