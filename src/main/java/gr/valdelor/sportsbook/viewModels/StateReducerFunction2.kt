/*
 * Single Function1 with two behaviours chosen by variant. Variant 0 checks whether a betslip leg's
 * id is in a captured set of ids, and any other variant folds captured highlights coupons into a
 * highlights state. Wrong captured or argument types throw ClassCastException.
 */
package gr.valdelor.sportsbook.viewModels

import arch.states.ViewState
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState as HighlightsState

// Shared function object; variant selects which behaviour runs on the captured value
internal class StateReducerFunction2(
    private val captured: Any?,
    private val variant: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // Returns a Boolean; a null leg id matches only if the set holds null.
                val legState = p1 as BetslipLegState
                @Suppress("UNCHECKED_CAST")
                (captured as HashSet<String?>).contains(legState.betslipLeg.legId)
            }
            else -> (captured as HighlightsCouponsUIModel).let { event ->
                val state = p1 as HighlightsState
                val safeCoupons = event.coupons
                // Null or empty coupons give an error state; otherwise the whole coupons model
                // becomes the success value.
                if (!safeCoupons.isNullOrEmpty()) state.copy(
                    couponButtonsState = ViewState.Success(event)
                )
                else state.copy(couponButtonsState = ViewState.Error(Exception("No data")))
            }
        }
    }
}
