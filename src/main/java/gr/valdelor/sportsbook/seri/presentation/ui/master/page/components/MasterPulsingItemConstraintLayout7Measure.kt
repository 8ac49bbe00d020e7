/*
 * Places the children that MasterPulsingItemConstraintLayout7 measured, reading the measurer and
 * the map captured during measure; it must run only after performMeasure has filled that map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block for [MasterPulsingItemConstraintLayout7]: places the measured children.
 */
internal class MasterPulsingItemConstraintLayout7Measure(private val measurer: Measurer2, private val measurables: List<Measurable>, placeableMap: LinkedHashMap<Measurable, Placeable>) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Holds the map that was filled during measure, not a new one, so placement matches the
     * measured sizes.
     */
    private val placeableMap: MutableMap<Measurable, Placeable> = placeableMap

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // with(measurer) brings the measurer's PlacementScope extension performLayout into scope.
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
