/*
 * Measures and places children through a shared Measurer2 using the inline constraint set. The
 * layout takes the size that the measurer computes. Reading the two Boolean states inside measure
 * subscribes this pass to them, so flipping either one reruns measurement. The placeables map
 * links the two steps: measuring fills it and layout reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class MasterQuestionTimelineMeasurePolicy(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureTriggerState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is created for each pass. The same map goes to both performMeasure and
        // performLayout, so the placeables measured here are the ones placed.
        val placeables: MutableMap<Measurable, Placeable> = linkedMapOf()
        // Read the state so that its changes trigger a remeasure
        remeasureRequesterState.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, 257)
        // Read the state so that its changes trigger a remeasure
        remeasureTriggerState.value
        // The measurer's computed size becomes the layout size.
        return this.layout(size.width, size.height) {
            with(measurer) {
                this@layout.performLayout(measurables, placeables)
            }
        }
    }
}
