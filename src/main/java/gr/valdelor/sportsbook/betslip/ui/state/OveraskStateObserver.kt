/*
 * Keeps a fixed, non-dismissable info message with the waiting text on screen while the overask
 * state is active and loading. Every other emission dismisses it by the same id.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BetslipFragmentViewModel.observeOveraskState() {
    overaskStateHolder.state
        .collectLatest { state ->
            if (state is BetslipMessageState.Active && state.isLoading) {
                floatingMessagesStateHolder.show(
                    FloatingMessage(
                        id = "betslip_overask_waiting_message",
                        text = UiText.DynamicText(state.waitingMessage),
                        type = MessageStyle.FilledMessageStyle.FilledInfo.instance,
                        isInitiallyExpanded = false,
                        isDismissable = false,
                    )
                )
            } else {
                // This branch runs for inactive states and for active ones whose loading has
                // finished, and the id must match the one passed to show above.
                floatingMessagesStateHolder.dismiss("betslip_overask_waiting_message")
            }
        }
}
