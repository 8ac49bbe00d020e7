/*
 * Measures the big-prize constraint layout by delegating to the measurer with the shared
 * constraint set. It then reports the packed size and returns a placement block that reuses the
 * same placeable map. It reads two states so that changes to them reach measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class BigPrizeDetailsMeasurePolicy(
    val remeasureRequesterState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val contentTracker: MutableState<Unit>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this map, and the placement block receives the same instance, so
        // measuring and placing share it.
        val placeables =
            LinkedHashMap<Any, Placeable>()
        // Reading the value inside measure makes Compose re-run measure when the remeasure lambda
        // flips it.
        remeasureRequesterState.value
        val layoutDirection = this.layoutDirection
        val w = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257
        )
        // Read for the same reason: the content block writes this state on each composition.
        contentTracker.value
        // The measured size is packed: width in the high 32 bits, height in the low 32 bits.
        val width1 = (w.packedValue shr 32).toInt()
        // Example: for a 300 by 120 result the packed value is 300 shl 32 or 120, so shifting
        // right by 32 gives 300 and the mask gives 120.
        val height = (w.packedValue and 4294967295L).toInt()
        return layout(width1, height, placementBlock = BigPrizeDetailsMeasureLambda(measurer, measurables, placeables))
    }
}
