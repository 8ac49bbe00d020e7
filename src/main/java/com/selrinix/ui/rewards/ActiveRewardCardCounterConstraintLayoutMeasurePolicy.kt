/*
 * Measures and places the children of the active reward card counter's constraint layout by
 * handing both steps to a constraint measurer. Measuring fills a placeable map that the layout
 * block later gives back to the measurer. Two state reads tie the measure pass to those states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.selrinix.ui.rewards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ActiveRewardCardCounterConstraintLayoutMeasurePolicy(
    val remeasureRequesterState: MutableState<Any>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val contentChangeState: MutableState<Any>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure and read by performLayout, so both calls must use this same
        // map.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Reading the value without using it makes this measure pass a reader of the state, so a
        // later write that changes it triggers a new measure.
        remeasureRequesterState.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257,
        ).packedValue
        // Makes the measure pass a reader of the content-change state in the same way.
        contentChangeState.value
        // The measured size packs the width in the high and the height in the low 32 bits
        return layout(
            (layoutSize shr 32).toInt(),
            (layoutSize and 0xffffffffL).toInt(),
        ) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
