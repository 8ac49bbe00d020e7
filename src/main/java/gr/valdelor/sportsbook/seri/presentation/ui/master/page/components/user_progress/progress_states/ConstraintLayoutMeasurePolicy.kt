/*
 * Measures and places the constraint layout's children by handing them to a Measurer2 together
 * with the inline constraint set. Both shared states are read inside the measure block, so
 * toggling the remeasure flag or rewriting the content tracker invalidates this measurement.
 * performMeasure fills a map from each measurable to its placeable, and performLayout places the
 * children from that same map.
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
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val contentTracker: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A new map is made on each pass; it carries the placeables from measuring to the
        // placement block below.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()

        // Reading the states subscribes this measure pass to their changes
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
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
