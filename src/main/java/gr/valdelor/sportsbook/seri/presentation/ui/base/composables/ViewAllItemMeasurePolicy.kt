/*
 * Measures the view-all constraint layout. Each call creates an empty placeable map, has the
 * measurer fill it while measuring the children against the constraint set, and returns a layout
 * sized from the result. Its placement block reuses that map. Two states are read without using
 * their values so that measurement is re-run when they change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ViewAllItemMeasurePolicy(
    private val remeasureRequesterState: MutableState<*>,
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val contentTracker: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map per call keeps entries from earlier passes out, and its insertion order
        // follows the order of measurement.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading here registers this measure as a reader, so toggling the state through the
        // remeasure action schedules another pass.
        remeasureRequesterState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        )
        contentTracker.value
        // The measured size packs the width into the high 32 bits and the height into the low 32 bits.
        return layout(
            
            size.width,
            size.height,
            placementBlock = ViewAllItemLayoutBlock(measurer, measurables, placeableMap)
        )
    }
}
