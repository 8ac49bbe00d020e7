package casino.composables.common

import kotlinx.coroutines.flow.FlowCollector

// Runs the exit callback for every value it receives.
class ExitCollector<T>(val onExitComplete: (() -> Unit)?) : FlowCollector<T> {
    /**
     * The received value is ignored; a null callback makes this a no-op.
     */
    override suspend fun emit(value: T) {
        this.onExitComplete?.invoke()
    }
}
