/*
 * Measure policy for one constraint layout. It reads contentTracker and the remeasure state so
 * that either one changing reruns measure, lets the measurer fill a new placeable map and size the
 * layout, and leaves placement to MasterPulsingItemConstraintLayout7Measure, which holds that map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy of one of the ConstraintLayouts in MasterPulsingItem.
 */
internal class MasterPulsingItemConstraintLayout7(val contentTracker: MutableState<Unit>, val measurer: Measurer2, val constraintSet: ConstraintSetForInlineDsl, val remeasureRequesterState: MutableState<Boolean>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val measureScope: MeasureScope = this
        // Created fresh per measure so no placeable from a previous pass is placed again.
        val placeableMap = kotlin.collections.LinkedHashMap<Measurable, Placeable>()
        // Because content writes this on each recomposition, the read subscribes measure to
        // content changes.
        contentTracker.value // track recompositions
        val layoutDirection: LayoutDirection = measureScope.layoutDirection
        // Fills placeableMap as it measures and returns the width and height used below.
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, 257)
        // Flipped by a toggle such as MasterPulsingItemConstraintLayout8; the read makes that flip
        // force a new measure.
        remeasureRequesterState.value // read state
        return measureScope.layout(layoutSize.width, layoutSize.height, placementBlock = MasterPulsingItemConstraintLayout7Measure(measurer, measurables, placeableMap))
    }
}
