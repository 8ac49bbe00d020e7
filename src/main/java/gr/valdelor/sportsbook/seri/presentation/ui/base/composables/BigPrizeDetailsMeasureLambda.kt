package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.w

/**
 * Placement block handed to layout(); it places children from the placeable map that measure
 * filled, so it must receive that same map instance.
 */
class BigPrizeDetailsMeasureLambda(
    private val measurer: w,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Any, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.e(placementScope, measurables, placeableMap)
    }
}
