/*
 * Shows an error floating message each time the controller reports an invalid bonus token; the
 * emitted Unit carries no data, so every emission shows the same message.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

internal class BonusTokenInvalidationCollector(
    private val viewModel: CollapsedBetslipViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The key is fixed, so every invalidation shows under one key; the message appears without
        // animation, animates out, counts down with a timer, and has no control action or dismiss
        // callback.
        viewModel.floatingMessages.show(
            FloatingMessage(
                key = "betslip_collapsed_invalid_token_message",
                message = UiText.ResourceText(
                    R.string.freebet___error_invalid,
                ),
                type = MessageStyle.FilledMessageStyle.FilledError.instance,
                controlAction = null,
                inAnimationEnabled = false,
                inAnimationDelay = null,
                outAnimationEnabled = true,
                progressStyle = MessageCountDown(
                    style = ProgressStyle.Timer.INSTANCE,
                ),
                onDismiss = null,
            ),
        )
    }
}
