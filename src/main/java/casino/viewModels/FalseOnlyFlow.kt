package casino.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for logged-in state that emits only logged-out values.
 *
 * Collection is delegated to the upstream flow with [FalseOnlyCollector] applied,
 * so only `false` values are forwarded to collectors.
 */
class FalseOnlyFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    /**
     * Each call wraps the given collector anew, so several collectors can collect at once.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FalseOnlyCollector(collector))
    }
}
