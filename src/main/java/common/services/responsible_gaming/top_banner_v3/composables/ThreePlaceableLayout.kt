/*
 * Places the first child at the top-left and the second at the left of a row beginning at
 * secondRowTop. An optional third child sits flush with that row's right edge.
 */
package common.services.responsible_gaming.top_banner_v3.composables

import BranoLio.ui.models.MarketCardUtils
import androidx.compose.ui.layout.Placeable

class ThreePlaceableLayout(
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable,
    private val secondRowTop: Int,
    private val secondRowHeight: Int,
    private val thirdPlaceable: Placeable?,
    private val totalWidth: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        firstPlaceable.place(0, 0)
        secondPlaceable.place(
            0,
            MarketCardUtils.scaleOffset(secondRowHeight, secondPlaceable.height, 2, secondRowTop)
        )
        if (thirdPlaceable != null) {
            // x is totalWidth minus the child's width, so its right edge meets the layout's right
            // edge.
            thirdPlaceable.place(
                totalWidth - thirdPlaceable.width,
                MarketCardUtils.scaleOffset(secondRowHeight, thirdPlaceable.height, 2, secondRowTop)
            )
        }
    }
}
