/*
 * Measures the constraint layout's children through a shared Measurer2 and places them with that
 * same measurer. During performMeasure, each child's Placeable is collected into a local map. The
 * layout is then sized to the returned width and height, and performLayout places the children
 * from that map. Reading contentTracker and remeasureRequesterState ties this measurement to
 * writes from HeroPrizesItemContent and toggles from RemeasureOnClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class HeroPrizesMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this map and performLayout consumes it. It is created fresh on
        // every measure, so no placeable carries over from an earlier pass.
        val placeablesMap = mutableMapOf<Measurable, Placeable>()
        // reading the state makes this measurement observe its changes
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                this@measure.layoutDirection,
                constraintSet,
                measurables,
                placeablesMap,
                257
            )
        }

        // read so that a change of the helpers requests a remeasure
        remeasureRequesterState.value

        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, placeablesMap)
            }
        }
    }
}
