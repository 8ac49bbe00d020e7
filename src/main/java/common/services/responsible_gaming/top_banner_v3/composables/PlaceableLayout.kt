package common.services.responsible_gaming.top_banner_v3.composables

import androidx.compose.ui.layout.Placeable

class PlaceableLayout(
    private val alignmentMode: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // Mode 0 places at the absolute position, any other mode relative to the layout direction
        if (alignmentMode == 0) {
            placeable.place(0, 0)
        } else {
            placeable.placeRelative(0, 0)
        }
    }
}
