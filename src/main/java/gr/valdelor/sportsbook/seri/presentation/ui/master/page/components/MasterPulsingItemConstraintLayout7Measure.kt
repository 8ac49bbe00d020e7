package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.w

/**
 * Placement block for [MasterPulsingItemConstraintLayout7]: places the measured children.
 */
class MasterPulsingItemConstraintLayout7Measure(private val measurer: w, private val measurables: List<Measurable>, placeableMap: LinkedHashMap<Any?, Any?>) : Function1<Placeable.PlacementScope, Unit> {
    private val placeableMap: Map<Any?, Any?> = placeableMap

    /**
     * Places children using the map filled during measurement; it must be the same map instance
     * passed to measurer.f.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.e(placementScope, measurables, placeableMap)
    }
}
