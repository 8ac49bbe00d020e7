/*
 * Measure policy that measures its children through Measurer2.performMeasure against
 * constraintSet, reports the resulting size, and places the children with performLayout using the
 * same placeable map. Reading helpersState and remeasureState during measure makes this layout
 * measure again whenever either state changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class TeamJerseysMeasurePolicy(
    private val helpersState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureState: MutableState<Boolean>
) : MeasurePolicy {
    
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map instance is passed to both performMeasure and performLayout, so placement
        // works from the results of this measure pass.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()

        helpersState.value

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        )
        remeasureState.value

        // Width is packed in the high 32 bits, height in the low 32 bits
        return layout((size.packedValue shr 32).toInt(), (size.packedValue and 0xFFFFFFFFL).toInt()) {
            with(measurer) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
