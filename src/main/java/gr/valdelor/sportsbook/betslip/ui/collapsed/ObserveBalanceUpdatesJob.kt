package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.drop

/**
 * Collects the account balance, skipping its first value, through the
 * [BalanceUpdatesCollector], which emits [CollapsedBetslipViewModel.balanceUpdates].
 */
internal class ObserveBalanceUpdatesJob(
  private val model: CollapsedBetslipViewModel,
) {
  suspend fun run() {
    model.run {
      // The first value is the current balance, not an update, so it is skipped to avoid a signal
      // at startup.
      balanceState.balance.drop(1).collect(
        BalanceUpdatesCollector(
          model,
        ),
      )
    }
  }
}
