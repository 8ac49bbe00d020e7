package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.ui.layout.Placeable

internal class PlaceablesLayout(
    val topOffset: Int,
    val spacing: Int,
    val firstPlaceable: Placeable,
    val secondPlaceable: Placeable?
) : (Placeable.PlacementScope) -> Unit {

    /**
     * The first placeable sits at topOffset, while the second is pinned to y = 0 so it overlaps
     * the top of the first.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val scope = placementScope
        with(scope) {
            firstPlaceable.place(0, topOffset)
            val secondPlaceableValue = secondPlaceable
            if (secondPlaceableValue != null) {
                // aligns the right edge of the second placeable with the first one's right edge plus the spacing
                secondPlaceableValue.place(
                    x = firstPlaceable.width + spacing - secondPlaceableValue.width,
                    y = 0
                )
            }
        }
    }
}
