/*
 * Shows an informational floating message with the waiting text while an active overask state is
 * loading, and dismisses it for every other state.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState

internal fun CollapsedBetslipViewModel.handleOveraskState(state: BetslipMessageState) {
    if (state is BetslipMessageState.Active && state.isLoading) {
        messages.show(
            FloatingMessage(
                id = "betslip_overask_waiting_message",
                text = UiText.DynamicText(state.waitingMessage),
                type = MessageStyle.OutlinedMessageStyle.OutlinedInfo.instance
            )
        )
    } else {
        // The same fixed id is used to remove the message shown above, and this call runs even
        // when none is showing.
        messages.dismiss("betslip_overask_waiting_message")
    }
}
