/*
 * Measures and places the field background children through Measurer2, using the inline constraint
 * set. Reading remeasureState and contentTracker inside measure subscribes the pass to both.
 * Toggling the first, as FieldBackgroundRemeasureAction does, or writing the second, as
 * FieldBackgroundContent does, can therefore request another measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class FieldBackgroundMeasurePolicy(
    private val remeasureState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val contentTracker: MutableState<Unit>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so the same instance must
        // reach both calls.
        val placeables = mutableMapOf<Measurable, Placeable?>()
        // reading the states ties this measurement to remeasure requests and content changes
        @Suppress("UNUSED_EXPRESSION") remeasureState.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                this.layoutDirection,
                constraintSet,
                measurables,
                placeables,
                257, // optimization level
            )

        @Suppress("UNUSED_EXPRESSION") contentTracker.value

        // Placement runs later, in the layout block, using the size and placeables produced above.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { this.performLayout(measurables, placeables) }
        }
    }
}
