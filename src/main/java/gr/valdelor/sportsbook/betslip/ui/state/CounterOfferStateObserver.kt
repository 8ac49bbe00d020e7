/*
 * Turns counter-offer timer states into a floating message. A cancelled timer shows an
 * error-styled message and an expired timer an info-styled one, each collapsed, dismissable and
 * carrying a countdown bar. Any other state shows nothing, and nothing in this function removes a
 * message already shown.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BetslipFragmentViewModel.observeCounterOfferState() {
    betslipCounterOfferStateHolder.analyticsEngine
        .collectLatest { state ->
            val messageResId: Int?
            val messageStyle: MessageStyle?
            when (state) {
                BetslipTimerState.Cancelled -> {
                    messageResId = R.string.betslip___counter_offer_cancelled
                    messageStyle = MessageStyle.FilledMessageStyle.FilledError.instance
                }
                BetslipTimerState.Expired -> {
                    messageResId = R.string.betslip___counter_offer_timer_expired
                    messageStyle = MessageStyle.FilledMessageStyle.FilledInfo.instance
                }
                else -> {
                    // Any other timer state leaves both values null, so the guard below returns
                    // before show is called.
                    messageResId = null
                    messageStyle = null
                }
            }

            // The branches set both values or neither, so this check stops exactly the states with
            // no message.
            if (messageResId == null || messageStyle == null) return@collectLatest

            // Both outcomes use the same id, so a cancelled message and an expired message share
            // one slot. Dismissing it calls back into the view model through
            // onCounterOfferMessageDismissed.
            floatingMessagesStateHolder.show(
                FloatingMessage(
                    id = "betslip_counter_offer_message",
                    text = UiText.ResourceText(messageResId),
                    type = messageStyle,
                    isInitiallyExpanded = false,
                    isDismissable = true,
                    progress = MessageCountDown(ProgressStyle.Bar.INSTANCE),
                    onDismiss = { onCounterOfferMessageDismissed() },
                )
            )
        }
}
