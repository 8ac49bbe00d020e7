/*
 * Passes each overask state to handleOveraskState, cancelling unfinished handling when a newer
 * state arrives.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CollapsedBetslipViewModel.observeOveraskState() {
    overaskMessage.collectLatest { overaskState -> handleOveraskState(overaskState) }
}
