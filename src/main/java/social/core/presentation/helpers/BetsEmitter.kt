/*
 * Passes each set of bet slip selection ids to the registry, pruning tracked bets while holding
 * the registry's lock.
 */
package social.core.presentation.helpers

import kotlinx.coroutines.flow.FlowCollector

internal class BetsEmitter(private val registry: CopiedBetsRegistry) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        synchronized(registry) { registry.retainMatching(value) }
    }
}
