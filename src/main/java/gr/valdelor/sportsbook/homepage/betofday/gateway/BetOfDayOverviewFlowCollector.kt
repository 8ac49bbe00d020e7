/*
 * Emits one Unit downstream for each upstream value and discards the value, so collectors learn
 * only that a new value arrived.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import kotlinx.coroutines.flow.FlowCollector

class BetOfDayOverviewFlowCollector<T>(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(Unit)
    }
}
