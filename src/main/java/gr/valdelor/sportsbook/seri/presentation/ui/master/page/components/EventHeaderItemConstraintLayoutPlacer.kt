package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.w

class EventHeaderItemConstraintLayoutPlacer(
    private val measurer: w,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Placement is handed to the measurer with the same measurables and placeable map filled
     * during measure, so both must come from one pass.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.e(placementScope, measurables, placeableMap)
    }
}
