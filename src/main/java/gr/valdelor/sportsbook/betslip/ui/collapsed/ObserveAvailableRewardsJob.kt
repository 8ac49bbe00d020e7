package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the betslip state, the bonus token state, the rewards and the message flows
 * into an available rewards message state and hands each distinct state to
 * [AvailableRewardsCollector].
 */
internal class ObserveAvailableRewardsJob(
  private val model: CollapsedBetslipViewModel
) {
  suspend fun run() {
    model.run {
      // Nothing is emitted until all four flows have produced a value; any later change in one
      // recomputes the state.
      combine(
        betSlip.betslipStateFlow,
        betSlip.bonusTokenStateFlow,
        rewardsFlow,
        messageFlow,
        availableRewardsTransform()
      )
        .distinctUntilChanged()
        .collect(
          AvailableRewardsCollector(
            model,
          )
        )
    }
  }
}
