/*
 * Measures the layout's children through Measurer2 and sizes the layout from the packed result. It
 * places the children with a ConstraintLayoutPlaceLambda that shares the map filled during
 * measuring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.selrinix.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure with each measurable's placeable and handed to the placement
        // lambda, which relies on those entries from the same pass.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes the measure pass observe them
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        ).packedValue
        // This is the boolean that ConstraintLayoutRemeasureLambda flips, so each flip leads to
        // another measure.
        remeasureRequesterState.value
        // The packed size holds the width in the high 32 bits and the height in the low bits;
        // 0x0000006400000032 gives width 100 and height 50.
        return layout(
            (layoutSize shr 32).toInt(),
            (layoutSize and 0xFFFFFFFFL).toInt(),
            placementBlock = ConstraintLayoutPlaceLambda(measurer, measurables, placeableMap)
        )
    }
}
