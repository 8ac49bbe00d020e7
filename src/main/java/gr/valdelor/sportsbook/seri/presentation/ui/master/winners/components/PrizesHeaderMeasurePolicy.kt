/*
 * Measures the header's children with the constraint solver and hands the results to a placement
 * block. Each pass fills a new map from measurable to placeable, sizes the layout to the width and
 * height the solver returns, and gives the map to PrizesHeaderLayoutLambda so placement uses this
 * pass's placeables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class PrizesHeaderMeasurePolicy(
    private val titleState: MutableState<Any>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val buttonState: MutableState<Any>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeableMap: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Reading the state ties this measurement to its changes
        titleState.value
        val layoutDirection = this.layoutDirection
        // 257 is the optimization level handed to the constraint solver
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, 257)
        // Read after solving as well, so a write to the button state also triggers a new measure.
        buttonState.value
        return layout(
            size.width,
            size.height,
            placementBlock = PrizesHeaderLayoutLambda(measurer, measurables, placeableMap),
        )
    }
}
