/*
 * Empties the holder's leg selection map whenever the collected flow emits false. Null and all
 * other values leave it unchanged.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import kotlinx.coroutines.flow.FlowCollector

class BoosterResetCollector<T>(private val stateHolder: BetBuilderBoosterStateHolder) :
    FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value == false) {
            stateHolder.legSelectionState.value = emptyMap()
        }
    }
}
