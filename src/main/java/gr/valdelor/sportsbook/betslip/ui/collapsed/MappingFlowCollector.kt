/*
 * Turns each upstream value into a cooldown flag for the downstream collector.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import kotlinx.coroutines.flow.FlowCollector

// Emits whether a cooldown error is present.
class MappingFlowCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Null gives false and a cooldown error true; any other value fails the cast.
        val hasCooldown = (value as BetslipPlacementError.CooldownError?) != null
        return downstream.emit(hasCooldown)
    }
}
