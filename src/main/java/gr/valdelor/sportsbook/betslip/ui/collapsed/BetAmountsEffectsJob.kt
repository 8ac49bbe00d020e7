package gr.valdelor.sportsbook.betslip.ui.collapsed

import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountsAction
import kotlinx.coroutines.flow.collectLatest

/**
 * Listens for the effects of the bet amounts holder: a place button refresh emits
 * [CollapsedBetslipViewModel.balanceUpdates], a login request becomes a navigation effect.
 */
internal class BetAmountsEffectsJob(
  private val model: CollapsedBetslipViewModel,
) {
  suspend fun run() {
    model.run {
      // With collectLatest, a new effect cancels handling of the previous one if it is still
      // suspended on emit.
      amountsHolder.effects.collectLatest { effect ->
        when (effect) {
          is AmountsAction.RefreshPlaceButtonState -> balanceUpdates.emit(Unit)
          is AmountsAction.NavigateToLogin -> setEffect { CollapsedBetslipViewModel.Companion.CollapsedBetslipContract.Effect.NavigateToLogin }
        }
      }
    }
  }
}
