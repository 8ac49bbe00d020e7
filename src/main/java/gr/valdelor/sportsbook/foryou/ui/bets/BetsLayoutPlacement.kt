/*
 * Places the children measured by BetsRowMeasurePolicy: visible rows stack downward from y 0, the
 * connector spacer sits directly beneath the last of them, and the expand button is pinned to the
 * bottom of the maximum height.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class BetsLayoutPlacement(
    val placeablesRef: List<Placeable>,
    val trailingPlaceable: Placeable,
    val showExpand: Boolean,
    val countState: MutableIntState,
    val expandPlaceable: Placeable,
    val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            var i = 0
            for (placeable in placeablesRef) {
                placeable.placeRelative(0, i)
                i += placeable.height
            }
            trailingPlaceable.placeRelative(0, i)
            // When the hidden count is zero, the button is not placed at all.
            if (showExpand && countState.intValue > 0) {
                // The expand button sits at the bottom edge of the available height
                val maxH = constraints.maxHeight
                expandPlaceable.placeRelative(0, maxH - expandPlaceable.height)
            }
        }
    }
}
