/*
 * Wraps a FlowCollector and forwards every emitted value except
 * PreEventDetailsDelegate.State.Loading, so downstream never receives loading states.
 */
package gr.valdelor.sportsbook.preevent.presentation

import kotlinx.coroutines.flow.FlowCollector

class SubTabFilterModelsFilterNotCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value !is PreEventDetailsDelegate.State.Loading) {
            downstream.emit(value)
        }
    }
}
