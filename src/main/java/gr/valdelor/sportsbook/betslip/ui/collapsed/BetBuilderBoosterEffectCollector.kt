package gr.valdelor.sportsbook.betslip.ui.collapsed

import gr.valdelor.sportsbook.betslip.ui.state.BetslipSideEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that forwards bet builder booster side effects to the view as
 * collapsed betslip effects; null values are ignored.
 */
internal class BetBuilderBoosterEffectCollector(
  private val model: CollapsedBetslipViewModel
) : FlowCollector<BetslipSideEffect?> {
  /**
   * Each side effect becomes exactly one view effect; dialogs pass the whole effect, toasts only
   * their text.
   */
  override suspend fun emit(value: BetslipSideEffect?) {
    when (value) {
      is BetslipSideEffect.ShowDialog -> model.setEffect { CollapsedBetslipViewModel.Companion.CollapsedBetslipContract.Effect.ShowDialog(value) }
      is BetslipSideEffect.ShowToast -> model.setEffect { CollapsedBetslipViewModel.Companion.CollapsedBetslipContract.Effect.ShowToast(value.text) }
      // Null is a no-op, so an absent effect never reaches the view.
      null -> Unit
     }
    }
}
