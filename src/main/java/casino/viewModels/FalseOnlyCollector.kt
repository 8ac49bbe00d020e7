package casino.viewModels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector wrapper that forwards only false logged-in values.
 *
 * Used by [FalseOnlyFlow] to turn the logged-in flow into a logout-only flow.
 */
class FalseOnlyCollector(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * Forward only false values.
     */
    override suspend fun emit(value: Boolean) {
        // A true value is dropped, so a flow that only ever emits true forwards nothing.
        if (!value) {
            upstream.emit(value)
        }
    }
}
