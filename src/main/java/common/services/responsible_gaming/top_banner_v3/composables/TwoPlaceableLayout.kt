/*
 * Places the start child at the top-left and the end child flush right at the given vertical
 * offset, using absolute place, so neither is mirrored for right-to-left layouts.
 */
package common.services.responsible_gaming.top_banner_v3.composables

import androidx.compose.ui.layout.Placeable

class TwoPlaceableLayout(
    private val totalWidth: Int,
    private val yOffset: Int,
    private val startPlaceable: Placeable,
    private val endPlaceable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        startPlaceable.place(0, 0)
        endPlaceable.place(totalWidth - endPlaceable.width, yOffset)
    }
}
