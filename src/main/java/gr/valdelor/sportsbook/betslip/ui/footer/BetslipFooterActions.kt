/*
 * Bundles the footer's callbacks into one value; flex-bet and token events carry a payload, while
 * the place, update and quick-deposit clicks carry none.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import common.composables.betslipToken.BetslipTokenEvent
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction

data class BetslipFooterActions(
    val onFlexBetEvent: (FlexBetAction) -> Unit,
    val onTokenEvent: (BetslipTokenEvent) -> Unit,
    val onPlaceClick: () -> Unit,
    val onUpdateClick: () -> Unit,
    val onQuickDepositClick: () -> Unit,
) {
    companion object {
        /**
         * Every callback ignores its input, so a footer built with this renders but reacts to
         * nothing.
         */
        val DEFAULT = BetslipFooterActions(
            onFlexBetEvent = {},
            onTokenEvent = {},
            onPlaceClick = {},
            onUpdateClick = {},
            onQuickDepositClick = {},
        )
    }
}
