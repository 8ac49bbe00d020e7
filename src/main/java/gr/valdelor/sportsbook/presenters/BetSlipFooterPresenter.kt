/*
 * Builds the betslip footer's place-bet label from a summary and an optional bonus token, then
 * pushes that label into the view's summary state.
 */
package gr.valdelor.sportsbook.presenters

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.BetslipSummary
import com.selrinix.ui.utils.UiText
import common.enums.BetslipBonusTokenType
import common.helpers.TaxBreakdownCalculator
import common.views.betslip.BetslipView
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel

class BetSlipFooterPresenter(val view: BetslipView, val taxHelper: TaxBreakdownCalculator) {

    fun bindSummary(betslipSummary: BetslipSummary, bonusTokenViewModel: BonusTokenViewModel?) {
        val context = view.rootView.context ?: return
        var stakeText = context.getString(R.string.betslip___place_bet_caps_verb)
        // With nothing to pay the label stays the bare verb; otherwise the formatted amount either
        // fills the tax-inclusive string or is appended after the verb.
        if (betslipSummary.finalAmountToPay > 0) {
            val price = betslipSummary.finalAmountToPayFormatted
            stakeText = if (betslipSummary.winningsSummary.isTaxIncluded()) {
                context.getString(R.string.betslip___place_bet_including_tax, price)
            } else {
                "${stakeText} ${price}"
            }
        }
        // A missing or hidden token leaves the label as built above.
        val token: BetslipBonusTokenType? = bonusTokenViewModel?.token?.takeIf { it.isVisibleToUser }
        if (token != null) {
            stakeText = "$stakeText ${context.getString(token.textId)}"
        }
        // The new text goes into a copy of the current state, and updateSummaryState is then
        // called to apply it.
        view.summaryState = view.summaryState.copy(text = listOf(UiText.DynamicText(stakeText)))
        view.updateSummaryState()
    }
}
