/*
 * A single-argument function object whose branch, chosen by kind, is fixed when it is constructed.
 */
package cyroVan.participating.ui

import gr.valdelor.sportsbook.betslip.model.BetslipState

class CyroVanActions(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as Boolean
            Unit
        }
        else -> {
            val state = value as BetslipState
            // Keeps the first and third components and sets the second to true.
            state.copy(state.component1(), true, state.component3())
        }
    }
}
