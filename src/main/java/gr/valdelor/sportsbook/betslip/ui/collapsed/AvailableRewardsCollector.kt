/*
 * Turns each available rewards message state into an action on the collapsed betslip view model:
 * hidden records a tracking event, paused clears the message, and shown sets a timer countdown
 * message.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel.AvailableRewardsMessageState
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableRewardsCollector(
    private val model: CollapsedBetslipViewModel,
) : FlowCollector<AvailableRewardsMessageState> {

  override suspend fun emit(value: AvailableRewardsMessageState) {
    when (value) {
      AvailableRewardsMessageState.HIDDEN ->
          model.tracker.trackInjected("betslip_collapsed_available_rewards_message")
      // Passing null removes the current message rather than replacing it.
      AvailableRewardsMessageState.PAUSED ->
            CollapsedBetslipViewModel.setMessage(model,null)
      AvailableRewardsMessageState.SHOWN -> {
            // ObserveAvailableRewardsJob drops repeated states with distinctUntilChanged, so
            // back-to-back SHOWN values do not rebuild this countdown.
            CollapsedBetslipViewModel.setMessage(model,
          MessageCountDown(
            ProgressStyle.Timer.INSTANCE,
            6,
            4,
          )
        )
      }
    }
  }
}
