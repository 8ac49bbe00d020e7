package gr.valdelor.sportsbook.betslip.ui.collapsed

import common.interfaces.BettingBalance
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that turns every balance value into a
 * [CollapsedBetslipViewModel.balanceUpdates] emission.
 */
internal class BalanceUpdatesCollector(
  private val model: CollapsedBetslipViewModel,
) : FlowCollector<BettingBalance> {
  /**
   * The balance value itself is unused; only the fact that it changed is signalled.
   */
  override suspend fun emit(value: BettingBalance) {
    model.balanceUpdates.emit(Unit)
  }
}
