/*
 * Measures and places a constraint layout's children by handing both steps to a Measurer2 with the
 * given constraint set. Reading remeasureRequest and contentTracker inside measure subscribes this
 * pass to them, so a write to either state invalidates the layout, as RemeasureRequestAction and
 * PopUpContent do. performMeasure fills placeableMap, and the placement block reuses those
 * placeables, so measure must run before layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    val remeasureRequest: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val contentTracker: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Made fresh for each pass and shared by the measure step and the placement block below.
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        // Keep the constraint layout remeasuring
        remeasureRequest.value
        // Measure the constraint layout.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        )

        // Read so that content changes trigger a remeasure
        contentTracker.value
        // Width sits in the upper 32 bits and height in the lower 32 bits, so packed
        // 0x0000006400000032 gives 100 by 50.
        return layout(
            width = (size.packedValue shr 32).toInt(),
            height = (size.packedValue and 0xffffffffL).toInt()
        ) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
