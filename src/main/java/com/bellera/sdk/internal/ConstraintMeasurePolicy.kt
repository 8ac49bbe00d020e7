@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bellera.sdk.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy for an inline constraint layout; measures through the given measurer and places
 * children from the placeables it records.
 */
internal class ConstraintMeasurePolicy(
    private val startState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val cacheKey: Int,
    private val endState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by the measurer with one placeable per measurable, then handed to the placement
        // block, so it must be the same map instance.
        val map = LinkedHashMap<Measurable, Placeable>()
        startState.value // read so that changes to this state trigger a remeasure
        // Result is a Long packing width and height; for a 300 by 200 layout the value is 300 shl
        // 32 or 200.
        val size = measurer.f(
            constraints.value,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            cacheKey
        )
        endState.value // read so that changes to this state trigger a remeasure
        // the measured size packs the width in the upper and the height in the lower 32 bits
        return layout(
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            placementBlock = ConstraintPlacementBlock(measurer, measurables, map)
        )
    }
}
