/*
 * Wraps a collector so each emitted value reaches the downstream as a list of cards.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.smartpicks.presentation.SmartPicksUseCase.CardsState
import kotlinx.coroutines.flow.FlowCollector

class CardsMapCollector<T>(
    val downstream: FlowCollector<List<Any?>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a success emits an empty list.
        downstream.emit((value as? CardsState.CardsSuccess)?.cards.orEmpty())
    }
}
