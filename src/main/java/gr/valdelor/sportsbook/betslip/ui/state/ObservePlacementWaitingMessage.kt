/*
 * Mirrors the betslip's placement-waiting flag as a floating info message: a true value shows it,
 * a false value dismisses it.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BetslipFragmentViewModel.observePlacementWaitingMessage() {
    betslip.isPlacementWaiting.collectLatest { isVisible ->
        if (isVisible) {
            val message = FloatingMessage(
                id = "betslip_placement_waiting_message",
                text = UiText.ResourceText(R.string.betslip___placement_waiting_message),
                type = MessageStyle.FilledMessageStyle.FilledInfo.instance
            )

            floatingMessagesStateHolder.show(message)
        } else {
            // The id must match the one used when showing, or the message stays on screen.
            floatingMessagesStateHolder.dismiss("betslip_placement_waiting_message")
        }
    }
}
