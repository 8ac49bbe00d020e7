/*
 * Forwards each emitted events map to the delegate's refreshItems as its first positional
 * argument.
 */
package gr.valdelor.sportsbook.betbuilderplus

import kotlinx.coroutines.flow.FlowCollector

class MapCollector(private val instance: BetBuilderPlusUpcomingDelegate) : FlowCollector<Map<Long, String>> {
    override suspend fun emit(value: Map<Long, String>) {
        instance.refreshItems(value)
    }
}
