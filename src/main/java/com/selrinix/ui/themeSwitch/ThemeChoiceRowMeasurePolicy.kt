/*
 * Measures the row's children with the constraint-layout measurer and hands placement to
 * ThemeChoiceRowMeasureLambda. It reads remeasureRequesterState, which
 * ThemeChoiceRowRemeasureLambda toggles, and contentTracker, which ThemeChoiceRowContentLambda
 * writes, so this policy is linked to both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.selrinix.ui.themeSwitch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ThemeChoiceRowMeasurePolicy(
    val remeasureRequesterState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val contentTracker: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is made for each pass: performMeasure fills it and the placement block reads
        // it, so placement uses the placeables from its own measure.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // read only so that a change of this state triggers a new measure pass
        remeasureRequesterState.value
        // The layout takes exactly the width and height that the measurer reports; the scope's
        // layoutDirection is passed along with the constraints.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        )
        // read only so that a change of this state triggers a new measure pass
        contentTracker.value
        return layout(size.width, size.height,
            placementBlock = ThemeChoiceRowMeasureLambda(measurer, measurables, placeableMap)
        )

    }
}
