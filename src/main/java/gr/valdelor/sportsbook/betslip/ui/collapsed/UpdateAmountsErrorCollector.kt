/*
 * Shows the betslip's update-amounts error as a floating message each time a Unit signal is
 * collected.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

class UpdateAmountsErrorCollector(private val model: CollapsedBetslipViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The signal carries no data, so every emission builds an identical message: the same
        // constant id, the update-amounts error text, the outlined error style and a timer-style
        // countdown.
        model.floatingMessages.show(
            FloatingMessage(
                id = "betslip_collapsed_update_amounts_error_message",
                text = UiText.ResourceText(R.string.betslip___update_amounts_error),
                type = MessageStyle.OutlinedMessageStyle.OutlinedError.instance,
                countdown = MessageCountDown(
                    ProgressStyle.Timer.INSTANCE
                )
            )
        )
    }
}
