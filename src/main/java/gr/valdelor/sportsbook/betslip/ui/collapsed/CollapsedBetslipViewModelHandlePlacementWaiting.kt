/*
 * Shows an outlined info floating message while placement is waiting, and dismisses it by the same
 * id once waiting ends.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.ui.utils.UiText

internal suspend fun CollapsedBetslipViewModel.handlePlacementWaiting(waiting: Boolean) {
    if (waiting) {
        messages.show(
            FloatingMessage(
                id = "betslip_placement_waiting_message",
                text = UiText.ResourceText(R.string.betslip___placement_waiting_message),
                type = MessageStyle.OutlinedMessageStyle.OutlinedInfo.instance
            )
        )
    } else {
        // This id must match the one passed to show, or the waiting message stays on screen.
        messages.dismiss(id = "betslip_placement_waiting_message")
    }
}
