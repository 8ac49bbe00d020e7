package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketIndexState

/**
 * Returns the stepper state stored for a key, creating and storing a new one
 * on first use. A null key is treated as an empty one.
 */
internal class StepperStateProvider(
    private val receiver: PreEventStateMap
) : (String?) -> TableMarketIndexState {

    /**
     * A null key and an empty key share one stored state.
     */
    override fun invoke(currentKey: String?): TableMarketIndexState {
        val key = currentKey ?: ""
        // getOrPut stores the new state, so later calls with the same key return the same
        // instance.
        return receiver.stepperStates.getOrPut(key) { TableMarketIndexState() }
    }
}
