/*
 * Connects the betslip selection flow to the delegate; the emitted set is ignored, since
 * renderMarkets rereads selections.
 */
package arena.presentation.screens.battle.delegate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-renders markets when betslip selections change.
 */
class BetslipCollector(private val delegate: ArenaBattleMarketsDelegate): FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) { delegate.renderMarkets() }
}
