/*
 * Placement block for the big-prize layout, which hands the placement scope to the measurer so it
 * can place the placeables that the measure step stored in placeableMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class BigPrizeDetailsMeasureLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Any, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Must run after performMeasure has filled placeableMap, which the measure policy does before
     * it builds this block.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
