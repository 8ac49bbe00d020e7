/*
 * Places the overflow layout from SlotMeasurePolicy: scroll cluster at x=0, More after scrollWidth
 * plus gap, both vertically centred in maxHeight.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class SlotPlacement(
    private val scrollPlaceable: Placeable,
    private val constraints: Constraints,
    private val morePlaceable: Placeable?,
    private val scrollWidth: Int,
    private val gap: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val h = constraints.maxHeight
        with(scope) {
            scrollPlaceable.placeRelative(0, (h - scrollPlaceable.height) / 2)
            morePlaceable?.let {
                // With scrollWidth 200 and gap 8, More starts at x=208, right after the clamped
                // scroll.
                it.placeRelative(scrollWidth + gap, (constraints.maxHeight - it.height) / 2)
            }
        }
    }
}
