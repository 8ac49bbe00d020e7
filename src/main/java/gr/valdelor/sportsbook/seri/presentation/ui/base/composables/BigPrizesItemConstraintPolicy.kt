/*
 * Measures the children of a constraint layout and reports its size to Compose. The policy reads
 * the remeasure flag and then asks the shared Measurer2 to measure every measurable against the
 * constraint set. That call fills a fresh placeable map. The policy then reads the layout tracker
 * and returns the size together with a placement block that reuses the same map, so placement
 * depends on this measure pass having run first.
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

internal class BigPrizesItemConstraintPolicy(
    val remeasureRequester: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val layoutTracker: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A new map is made on each pass, so the placement block never sees placeables left over
        // from an earlier measurement.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // State reads make measurement run again when these states change
        remeasureRequester.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, 257)
        // Reading the tracker's Unit value is only a subscription: a later write to that state
        // schedules this measure pass again.
        layoutTracker.value
        return layout(
            size.width,
            size.height,
            placementBlock = BigPrizesItemMeasureBlock(measurer, measurables, placeableMap)
        )
    }
}
