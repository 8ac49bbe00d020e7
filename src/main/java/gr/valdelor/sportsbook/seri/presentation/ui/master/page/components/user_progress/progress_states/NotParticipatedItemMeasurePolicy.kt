/*
 * Measures the item's children with a Measurer2 and a ConstraintSetForInlineDsl, then places them
 * through NotParticipatedItemPlacementLambda. Reading contentState and remeasureState inside
 * measure makes both states dependencies of this pass, so writing either one invalidates the
 * measurement. The size returned by performMeasure becomes the layout's own width and height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class NotParticipatedItemMeasurePolicy(
    private val contentState: MutableState<Unit?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureState: MutableState<Boolean?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is made for each pass: performMeasure fills it, and the same instance goes
        // to the placement block, so placement only sees placeables from this measurement.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()

        // Read so that content changes trigger a remeasure
        contentState.value

        // 257 is the solver optimization level
        val size: IntSize = this@NotParticipatedItemMeasurePolicy.measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        )


        // Read so that remeasure requests trigger a remeasure
        remeasureState.value

        return layout(
            size.width,
            size.height,
            placementBlock = NotParticipatedItemPlacementLambda(measurer, measurables, placeableMap)
        )
    }
}
