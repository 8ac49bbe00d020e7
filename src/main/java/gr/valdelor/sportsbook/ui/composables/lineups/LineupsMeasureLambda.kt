package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.w

/**
 * Placement step: places children using the placeables filled in during measuring.
 */
internal class LineupsMeasureLambda(
    private val measurer: w,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.e(scope, measurables, placeableMap)
    }
}
