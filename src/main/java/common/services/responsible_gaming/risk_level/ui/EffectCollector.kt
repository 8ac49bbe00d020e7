/*
 * Adapts a plain effect callback into a FlowCollector that forwards every emitted action.
 */
package common.services.responsible_gaming.risk_level.ui

import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(private val onEffect: (RiskLevelAction) -> Unit) :
    FlowCollector<RiskLevelAction> {
    override suspend fun emit(value: RiskLevelAction): Unit = onEffect(value)
}
