/*
 * Measures and places the pop-up's children through the given Measurer2 and
 * ConstraintSetForInlineDsl. measure reads contentTracker and then solves every child's size with
 * performMeasure, which fills a map from measurables to placeables. It then reads
 * remeasureRequesterState and reports the solved width and height. The placement block hands that
 * same map to performLayout, so placing depends on the measure step of the same pass. Reading both
 * states inside measure ties this policy to them, so writing either one reruns measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class MasterPopUpConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and consumed by performLayout. It is created fresh on each
        // measure, so no placeable from an earlier pass can be placed.
        val measurableMap = mutableMapOf<Measurable, Placeable>()

        contentTracker.value // read so that content changes trigger a remeasure
        val layoutDirection = layoutDirection
        val (width, height) = with(measurer) {
            performMeasure(
                constraints, layoutDirection, constraintSet,
                measurables, measurableMap, 257 /* optimization level */
            )
        }
        remeasureRequesterState.value // read so that helper changes trigger a remeasure
        return layout(width = width, height = height) {
            with(measurer) { this@layout.performLayout(measurables, measurableMap) }
        }
    }
}
