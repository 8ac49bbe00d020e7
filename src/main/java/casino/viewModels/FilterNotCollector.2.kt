/*
 * Forwards only false values downstream. Each value must be a Boolean, or the cast throws.
 */
package casino.viewModels

import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {

	override suspend fun emit(value: T) {
		if (!(value as Boolean)) {
			downstream.emit(value)
		}
	}
}
