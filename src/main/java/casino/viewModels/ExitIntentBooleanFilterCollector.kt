/*
 * Forwards only false values downstream; true values are dropped without emitting anything.
 */
package casino.viewModels

import kotlinx.coroutines.flow.FlowCollector

class ExitIntentBooleanFilterCollector(private val source: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            source.emit(value)
        }
    }
}
