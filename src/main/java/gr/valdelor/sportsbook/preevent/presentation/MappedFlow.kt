/*
 * Wraps an untyped source as a Flow<Any?> and, on each collection, uses kind to pick how it is
 * read: as a state stream that passes on only successes, or as a bets flow fed through a mapping
 * collector.
 */
package gr.valdelor.sportsbook.preevent.presentation

import gr.valdelor.sportsbook.foryou.presentation.bets.BetsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import telroTec.usecase.flashbet.GetFlashBetMarketUseCaseMapCollector

class MappedFlow(
    val source: Flow<*>,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val states = source as StateFlow<*>
                // Only successful states are passed on
                states.collect { value ->
                    if (value is PreEventDetailsDelegate.State.Success) {
                        collector.emit(value)
                    }
                }
            }
            else -> {
                // Every kind other than 0 lands here, so the source must be a BetsFlow or the cast
                // throws when collected.
                val flow = source as BetsFlow<*>
                flow.collect(GetFlashBetMarketUseCaseMapCollector(collector))
            }
        }
    }
}
