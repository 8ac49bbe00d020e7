/*
 * Turns a counter-offer timer state into a floating message: Cancelled shows error-styled text,
 * Expired shows info-styled text, and every other state shows nothing.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.material3.p2
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState

internal fun CollapsedBetslipViewModel.showCounterOfferMessage(
    state: BetslipTimerState,
) {
    // The else branch returns before show is reached, so only Cancelled and Expired produce a
    // message, both under one fixed key.
    val (text, type) = when (state) {
        BetslipTimerState.Cancelled ->
            R.string.betslip___counter_offer_cancelled to MessageStyle.OutlinedMessageStyle.OutlinedError.instance
        BetslipTimerState.Expired ->
            R.string.betslip___counter_offer_timer_expired to MessageStyle.OutlinedMessageStyle.OutlinedInfo.instance
        else -> return
    }
    floatingMessages.show(
        FloatingMessage(
            key = "betslip_counter_offer_message",
            message = UiText.ResourceText(text),
            type = type,
            controlAction = null,
            inAnimationEnabled = false,
            inAnimationDelay = null,
            outAnimationEnabled = true,
            progressStyle = MessageCountDown(
                style = ProgressStyle.Timer.INSTANCE,
            ),
        ) {
            // Trailing lambda for FloatingMessage's last parameter; it sets the same p2(19) effect
            // that BetslipSizeCollector sets on a refresh.
            setEffect(p2(19))
        },
    )
}
