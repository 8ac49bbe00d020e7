/*
 * Turns each emitted cooldown error into a countdown floating message for one route, or removes
 * that route's message. The view model supplies the seconds left, the message factory and the
 * message host. The route supplies both the text wrapper and the message id, so show and dismiss
 * act on the same message.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipMessageRoute
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipStateMessage
import kotlinx.coroutines.flow.FlowCollector

class PlacementCooldownCollector(
    private val viewModel: CollapsedBetslipViewModel,
    private val route: CollapsedBetslipMessageRoute,
) : FlowCollector<BetslipPlacementError.CooldownError?> {

    override suspend fun emit(value: BetslipPlacementError.CooldownError?) {
        val cooldownError = value
        // A null error gives 0 seconds. If secondsUntil returns 0 or less, the dismiss branch runs
        // as well.
        val secondsLeft = cooldownError?.let { viewModel.timeRemaining.secondsUntil(it.cooldownExpirationTime) } ?: 0
        if (cooldownError != null && secondsLeft > 0) {
            viewModel.messages.show(
                viewModel.createFloatingMessage(
                    CollapsedBetslipStateMessage(route, route.text(UiText.DynamicText(cooldownError.message))),
                    MessageCountDown(ProgressStyle.Timer.INSTANCE, secondsLeft),
                )
            )
        } else {
            viewModel.messages.dismiss(route.messageId)
        }
    }
}
