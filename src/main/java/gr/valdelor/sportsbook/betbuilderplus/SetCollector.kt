/*
 * Forwards each emitted set of expanded ids to the delegate's refreshItems through its expandedIds
 * parameter.
 */
package gr.valdelor.sportsbook.betbuilderplus

import kotlinx.coroutines.flow.FlowCollector

class SetCollector(private val instance: BetBuilderPlusUpcomingDelegate) : FlowCollector<Set<Long>> {
    override suspend fun emit(value: Set<Long>) {
        instance.refreshItems(expandedIds = value)
    }
}
