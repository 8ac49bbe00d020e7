package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import gr.valdelor.sportsbook.betslip.model.BetslipState
import gr.valdelor.sportsbook.betslip.model.shouldShowMessage
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonType

// Quick deposit is visible when the footer button is the quick deposit one, the betslip
// is not minimized and the current message does not pass the message filter.
internal fun isQuickDepositVisible(state: BetslipState, message: FloatingMessage?): Boolean {
    // A null collapsed betslip or footer data means not visible; a null message does not block
    // visibility.
    return state.collapsedBetslip?.betslipFooterButtonData?.type == BetslipFooterButtonType.QUICK_DEPOSIT
        && !state.isMinimized
        && message?.shouldShowMessage() != true
}
