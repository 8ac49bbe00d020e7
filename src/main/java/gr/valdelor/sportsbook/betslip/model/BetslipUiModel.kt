/*
 * Holds the whole betslip screen state: the tab, content, per-event live scores, per-bet acca
 * bonuses, keyboard data, bet amounts and an optional single-leg bet id.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betting_common.model.LiveScores
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsState

data class BetslipUiModel(
    val tab: Int,
    val content: BetslipContentUiModel,
    val liveScoresPerEvent: Map<String, LiveScores>,
    val accaBonusUiModelPerBetId: Map<String, AccaBonusUiModel>,
    val keyboardData: BetslipKeyboardData,
    val betAmounts: BetslipBetAmountsState,
    val singleLegBetId: String?
) {
    /**
     * Set once from tab when the object is built; copy with a new tab recomputes it.
     */
    val isTabThreeOrFour = tab == 3 || tab == 4

    /**
     * Starting state: tab 1, default content, keyboard and amounts, empty maps and no single-leg
     * bet id, so isTabThreeOrFour is false.
     */
    constructor(): this(
        tab = 1,
        content = BetslipContentUiModel(),
        liveScoresPerEvent = emptyMap(),
        accaBonusUiModelPerBetId = emptyMap(),
        keyboardData = BetslipKeyboardData(),
        betAmounts = BetslipBetAmountsState(),
        singleLegBetId = null
    )
}
