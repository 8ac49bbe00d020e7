/*
 * Measures the event header through Measurer2 against the inline constraint set. It then returns a
 * layout whose placement step is the placer class, which gets the same measurables and placeables.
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

internal class EventHeaderItemConstraintLayoutPolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map, and the same instance is then passed to the placer.
        val placeables = LinkedHashMap<Measurable, Placeable>()

        // Read only to subscribe, so that writes from the content composable re-run this measure.
        contentTracker.value

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257
        )
        // The measured size is packed as width in the high and height in the low 32 bits
        val width = size.packedValue shr 32
        // For a width of 500 and a height of 80, the shift gives 500 and the mask gives 80.
        val height = size.packedValue and 4294967295L
        // Read only to subscribe, so that toggling this state forces another measure pass.
        remeasureRequesterState.value
        return layout(
            width.toInt(),
            height.toInt(),
            placementBlock = EventHeaderItemConstraintLayoutPlacer(measurer, measurables, placeables)
        )
    }

}
