/*
 * Reacts to each emitted login value by cancelling the holder's cooldown job, dropping the
 * reference and clearing the published cooldown, without reading the value itself.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import kotlinx.coroutines.flow.FlowCollector

class CooldownFlagCollector(
    private val holder: BetslipPlacementCooldownStateHolder,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(holder) {
            cooldownJob?.cancel()
            cooldownJob = null
            cooldownState.value = null
        }
    }
}
