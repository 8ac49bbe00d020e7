/*
 * Wraps one of two readings as a no-argument function that returns a boxed result. One reports
 * whether an anchored drag has passed a threshold; the other gives a Dp state's value limited to a
 * maximum.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

// kind 0: whether the state's value has reached the threshold; kind 1: the state's Dp capped at the threshold
class ThresholdLambda private constructor(private val kind: Int, private val threshold: Float, private val source: Any) : Function0<Any> {
    constructor(state: AnchoredDraggableState<*>, threshold: Float) : this(0, threshold, state)
    constructor(threshold: Float, source: State<Dp>) : this(1, threshold, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = if (kind == 0) {
        val state = source as AnchoredDraggableState<*>
        // requireOffset throws an IllegalStateException while the state's offset has not yet been
        // set up, for example before anchors exist.
        state.requireOffset() >= threshold
    } else {
        val currentValue: Float = (source as State<Dp>).value.value
        val current = Dp(currentValue)
        val maximum = Dp(threshold)
        // With a threshold of 120 and a state of 150.dp, the result is 120.dp; a state of 80.dp
        // stays 80.dp.
        if (current > maximum) maximum else current
    }
}
